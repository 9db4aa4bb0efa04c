/*
 * Holds one fixed log tag, "adsdk", the same tag AppLoggerTest filters its captured lines by.
 */
package com.android.xkeuops.config;

/**
 * 字符串常量.
 * 
 */
public class StringConstants {

    /** log的tag. **/
    private static final String LOG_TAG = "adsdk";

    /**
     * 获取log的tag.
     * 
     * @return log的tag
     */
    public static String getLogTag() {
        return LOG_TAG;
    }
}
