/*
 * Error and debug entry points over LogBase that log under one tag, fixed when the class loads,
 * and skip the call while logging is off.
 */
package com.android.log;

import android.util.Log;

import com.android.xkeuops.config.StringConstants;

public class AppLogger extends LogBase {
	private static String tag = defaultTag();

	private static String defaultTag() {
		// Any Exception from the tag lookup falls back to "debug"; the tag is never recomputed.
		try {
			return StringConstants.getLogTag();
		} catch (Exception e) {
			return "debug";
		}
	}

	/**
	 * 设置是否打印log到控制台
	 * 
	 * @param state
	 *            true：打印；false：不打印
	 */
	public static void setEnabled(boolean state) {
		enabled = state;
	}

	public static void e(String message) {
		/**只有在启用情况下才印出log**/
		if (enabled) {
			// No format arguments are passed, so the message is not run through String.format.
			printLog(Log.ERROR, tag, null, message);
		}
	}

	public static void e(String message, Object... args) {
		/**只有在启用情况下才印出log**/
		if (enabled) {
			printLog(Log.ERROR, tag, null, message, args);
		}
	}

	public static void e(Throwable throwable) {
		/**只有在启用情况下才印出log**/
		if (enabled) {
			printLog(Log.ERROR, tag, throwable, null);
		}
	}

	public static void d(String message, Object... args) {
		/**只有在启用情况下才印出log**/
		if (enabled) {
			printLog(Log.DEBUG, tag, null, message, args);
		}
	}
}
