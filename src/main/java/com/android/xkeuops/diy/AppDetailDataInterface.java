package com.android.xkeuops.diy;

import android.content.Context;

/**
 * 广告详细数据加载返回定义接口.
 * 
 */
public interface AppDetailDataInterface {

	/**
	 * 加载成功
	 * 
	 * @param context
	 *            上下文
	 * @param detailObject
	 *            广告详细数据
	 */
	public void onLoadAppDetailDataSuccess(Context context,
			AppDetailObject detailObject);

	/**
	 * 加载失败
	 */
	public void onLoadAppDetailDataFailed();

	/**
	 * 加载失败，并返回错误码
	 * 
	 * @param code
	 *            错误码
	 */
	public void onLoadAppDetailDataFailedWithErrorCode(int code);
}
