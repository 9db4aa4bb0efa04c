/*
 * Holds the result of an update check: the newer version's name and code, its APK URL and a tip
 * text. The setters are package-private, so only code in this package fills it in.
 */
package com.android.cm.update;

public class AppUpdateInfo {

	/** 需要更新的版本名 **/
	private String versionName;
	/** 需要更新的版本号 **/
	private int versionCode;
	/** 需要更新的版本新APK的Url地址 **/
	private String url;
	/** 更新提示语 **/
	private String updateTips;

	public int getVersionCode() {
		return versionCode;
	}

	void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getUpdateTips() {
		return updateTips;
	}

	void setUpdateTips(String updateTips) {
		this.updateTips = updateTips;
	}

	public String getUrl() {
		return url;
	}

	void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// Returns Object's default class-and-hash text, not the field values.
		return super.toString();
	}
}
