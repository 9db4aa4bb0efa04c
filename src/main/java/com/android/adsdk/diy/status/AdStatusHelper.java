/*
 * Holds each offer's task and download status codes in two static SparseIntArray maps keyed by
 * adId, shared by every caller in the process and kept only in memory. Setters overwrite whatever
 * was stored for that id, and getters fall back to NOT_COMPLETE or NOT_DOWNLOAD for ids never set.
 * All four methods are static synchronized, so they share the class lock and a read never runs
 * while a put is in progress.
 */
package com.android.adsdk.diy.status;

import android.util.SparseIntArray;

import com.android.xkeuops.diy.AdDownloadStatus;
import com.android.xkeuops.diy.AdTaskStatus;

/**
 * 广告状态记录. Keeps each offer's task and download status by adId in memory while the app
 * runs; an offer with nothing recorded is NOT_COMPLETE and NOT_DOWNLOAD.
 * 
 */
public class AdStatusHelper {

    /** 广告任务状态. **/
    private static final SparseIntArray TASK_STATUS = new SparseIntArray();
    /** 广告下载状态. **/
    private static final SparseIntArray DOWNLOAD_STATUS = new SparseIntArray();

    /**
     * 获取广告任务状态.
     * 
     * @param adId
     *            广告id
     * @return AdTaskStatus的值
     */
    public static synchronized int getAdTaskStatus(int adId) {
        // An id that has been set always returns its stored value, even when that value equals the
        // fallback.
        return TASK_STATUS.get(adId, AdTaskStatus.NOT_COMPLETE);
    }

    /**
     * 设置广告任务状态.
     * 
     * @param adId
     *            广告id
     * @param status
     *            AdTaskStatus的值
     */
    public static synchronized void setAdTaskStatus(int adId, int status) {
        TASK_STATUS.put(adId, status);
    }

    /**
     * 获取广告下载状态.
     * 
     * @param adId
     *            广告id
     * @return AdDownloadStatus的值
     */
    public static synchronized int getAdDownloadStatus(int adId) {
        // Download status is stored apart from task status, so setting one for an id leaves the
        // other at its default.
        return DOWNLOAD_STATUS.get(adId, AdDownloadStatus.NOT_DOWNLOAD);
    }

    /**
     * 设置广告下载状态.
     * 
     * @param adId
     *            广告id
     * @param status
     *            AdDownloadStatus的值
     */
    public static synchronized void setAdDownloadStatus(int adId, int status) {
        DOWNLOAD_STATUS.put(adId, status);
    }
}
