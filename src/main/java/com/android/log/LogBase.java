/*
 * Holds the shared on/off flag and the single synchronized method that writes a message to
 * Android's Log at a chosen level.
 */
package com.android.log;

import android.util.Log;

import java.util.Locale;

public class LogBase {
	protected static boolean enabled = true;

	protected synchronized static void printLog(int level, String tag,
			Throwable throwable, String message, Object... args) {
		try {
			if (enabled) {
				/** 通用检测 **/
				if (tag == null || "".equals(tag.trim())) {
					tag = "debug";
				}
				// Formatting runs only when arguments are given, using the default locale; a bad
				// pattern throws, is caught below, and nothing is logged.
				if (args.length != 0) {
					message = String.format(Locale.getDefault(), message, args);
				}
				/** 判定打印等级 **/
				switch (level) {
				// An unknown level falls through into the VERBOSE case.
				default:
				case Log.VERBOSE:
					Log.v(tag, message, throwable);
					break;
				case Log.DEBUG:
					Log.d(tag, message, throwable);
					break;
				case Log.INFO:
					Log.i(tag, message, throwable);
					break;
				case Log.WARN:
					Log.w(tag, message, throwable);
					break;
				case Log.ERROR:
					Log.e(tag, message, throwable);
					break;
				}
			}
		} catch (Throwable error) {
			error.printStackTrace();
		}
	}
}
