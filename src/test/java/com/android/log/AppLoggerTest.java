/*
 * Checks that AppLogger writes formatted lines under the "adsdk" tag at the right level, keeps a
 * throwable with its entry and drops every call while disabled. Robolectric's ShadowLog records
 * the lines, so they can be read back in the order they were written.
 */
package com.android.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {

	@Test
	public void writesTaggedLinesUntilDisabled() {
		RuntimeException failure = new RuntimeException("boom");
		// A message with a lone % and no arguments is expected back verbatim, so such text is not
		// run through formatting.
		AppLogger.e("100% done");
		AppLogger.e("ad %d failed", 7);
		AppLogger.d("loaded %s", "list");
		AppLogger.e(failure);
		AppLogger.setEnabled(false);
		AppLogger.e("hidden");
		AppLogger.d("hidden %d", 1);
		AppLogger.setEnabled(true);
		AppLogger.d("back");

		List<LogItem> logs = ShadowLog.getLogsForTag("adsdk");
		// The count is five because the two calls made between setEnabled(false) and
		// setEnabled(true) leave no entries.
		assertEquals(5, logs.size());
		assertEquals(Log.ERROR, logs.get(0).type);
		assertEquals("100% done", logs.get(0).msg);
		assertEquals("ad 7 failed", logs.get(1).msg);
		assertEquals(Log.DEBUG, logs.get(2).type);
		assertEquals("loaded list", logs.get(2).msg);
		assertEquals(Log.ERROR, logs.get(3).type);
		assertSame(failure, logs.get(3).throwable);
		assertEquals("back", logs.get(4).msg);
	}
}
