package com.android.xkeuops.diy;

/**
 * 追加任务的完成状态.
 */
public class AdExtraTaskStatus {

    /** 任务未开始. **/
    public static final int NOT_START = 0;
    /** 任务进行中. **/
    public static final int IN_PROGRESS = 1;
    /** 任务已完成. **/
    public static final int COMPLETE = 2;
    /** 任务已过期. **/
    public static final int OUT_OF_DATE = 3;

}
