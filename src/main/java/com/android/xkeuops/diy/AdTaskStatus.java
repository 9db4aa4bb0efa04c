package com.android.xkeuops.diy;

/**
 * 广告任务的完成状态.
 */
public class AdTaskStatus {

    /** 任务未完成 **/
    public static final int NOT_COMPLETE = 1;
    /** 任务已完成 **/
    public static final int ALREADY_COMPLETE = 3;
    /** 有追加任务 **/
    public static final int HAS_EXTRA_TASK = 4;

}
