/*
 * Turns a server's JSON reply into an AppUpdateInfo when the reply announces a version newer than
 * the installed one, and returns null in every other case.
 */
package com.android.cm.update;

import android.content.Context;

import com.android.log.AppLogger;
import com.android.xkeuops.util.JsonUtil;

import org.json.JSONObject;

public class UpdateChecker {
	/**
	 * 解析服务器返回的Json数据
	 * 
	 * @param context
	 *            上下文
	 * @param serverJsonStr
	 *            服务器返回的Json数据
	 * @return 检查到的更新内容（没有更新时返回null）
	 */
	public static AppUpdateInfo parse(Context context, String serverJsonStr) {
		// The do-while(false) lets each failed check break straight to the final return null; the
		// loop never repeats.
		do {
			try {
				// =============== 获取当前安装的版本号 ===============
				String packageName = context.getPackageName();
				// The installed code is read before any checks, so a failed package lookup is also
				// caught below and ends in null.
				int versionCode = context.getPackageManager().getPackageInfo(
						packageName, 0).versionCode;

				// =============== 检出服务器返回数据中的内容 ===============
				if (serverJsonStr == null) {
					break; // 没有数据
				}
				JSONObject responseJson = JsonUtil.parseJson(serverJsonStr);
				if (responseJson == null) {
					break; // json格式错误
				}
				// A missing "c" reads as 0 and counts as success; any other value rejects the
				// reply.
				if (JsonUtil.optInt(responseJson, "c", 0) != 0) {
					break; // 服务器请求处理失败
				}
				JSONObject dataJson = JsonUtil.optJSONObject(responseJson, "d",
						null);
				if (dataJson == null) {
					break; // 该字段无数据，返回错误
				}
				// 更新文件的地址
				String url = JsonUtil.optString(dataJson, "url",
						null);
				if (url == null) {
					break; // 没有Url
				}
				// 最新版本的版本号
				int serverVersionCode = JsonUtil.optInt(dataJson, "vc",
						0);
				// A missing "vc" reads as 0. Example: installed 12 and vc 13 builds a result,
				// while vc 12 or less returns null.
				if (serverVersionCode <= versionCode) {
					break; // 无需更新
				}
				// 最新版本的版本名
				String serverVersionName = JsonUtil.optString(
						dataJson, "vn", null);
				// 更新的提示语
				String updateTips = JsonUtil.optString(dataJson,
						"tips", null);
				
				/** 重新解析的服务器返回数据 */
				AppUpdateInfo result = new AppUpdateInfo();
				result.setUpdateTips(updateTips);
				result.setUrl(url);
				result.setVersionCode(serverVersionCode);
				result.setVersionName(serverVersionName);
				return result;
			} catch (Throwable throwable) {
				// Every throwable is logged and then falls through to return null, so callers only
				// ever see a result or null.
				AppLogger.e(throwable);
			}
		} while (false);

		return null;
	}
}
