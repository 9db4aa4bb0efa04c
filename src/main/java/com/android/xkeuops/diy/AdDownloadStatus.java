/*
 * Download state codes that AppSummaryObject.buildDetailText turns into display text.
 */
package com.android.xkeuops.diy;

public class AdDownloadStatus {

    /** 未下载 **/
    public static final int NOT_DOWNLOAD = 0;
    /** 下载完成 **/
    public static final int ALERADY_DOWNLOAD = 1;
    /** 下载中 **/
    public static final int DOWNLOADING = 2;

}
