package com.android.xkeuops.diy;

import android.content.Context;

/**
 * 获取广告摘要数据的方法定义接口.
 * 
 */
public interface AppSummaryDataInterface {

	/**
	 * 加载返回成功
	 * 
	 * @param context
	 *            上下文
	 * @param listData
	 *            返回的数据列表
	 */
	public void onLoadAppSumDataSuccess(Context context,
			AppSummaryObjectList listData);

	/**
	 * 加载返回失败
	 */
	public void onLoadAppSumDataFailed();

	/**
	 * 加载错误返回错误码errorCode
	 * 
	 * @param errorCode
	 *            错误码
	 */
	public void onLoadAppSumDataFailedWithErrorCode(int errorCode);

}
