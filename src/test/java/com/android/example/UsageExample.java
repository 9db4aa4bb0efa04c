/*
 * Runs the library end to end and prints each result. It parses an update reply, rebuilds an offer
 * from its stored JSON form, prints the offer and its JSON written out again, and finally logs one
 * line through AppLogger. Robolectric's log shadow is pointed at standard out so that the logged
 * line appears beside the printed ones.
 */
package com.android.example;

import android.content.Context;

import com.android.cm.update.AppUpdateInfo;
import com.android.cm.update.UpdateChecker;
import com.android.log.AppLogger;
import com.android.xkeuops.diy.AppSummaryObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Calls the library as an app would, with Robolectric as the Android host, and prints what it gets.
 * Run it with: mvn -B -q test -Dtest=UsageExample (the README's command)
 */
@RunWith(RobolectricTestRunner.class)
public class UsageExample {

	@Test
	public void run() throws Exception {
		// This must be set before any logging; otherwise AppLogger output stays in the shadow's
		// buffer and never reaches the console.
		ShadowLog.stream = System.out;
		Context context = RuntimeEnvironment.getApplication();

		String reply = "{\"c\":0,\"d\":{\"url\":\"http://localhost/app-2.apk\",\"vc\":2,\"vn\":\"2.0\",\"tips\":\"New levels\"}}";
		AppUpdateInfo update = UpdateChecker.parse(context, reply);
		System.out.println("update: " + (update == null ? "none"
				: update.getVersionName() + " (" + update.getVersionCode() + ") at "
						+ update.getUrl() + ", tips: " + update.getUpdateTips()));

		String task = "{\"b\":\"Play for 3 days\",\"c\":50,\"d\":1}";
		// Extra tasks go under "t" as a string that holds a JSON array of task strings, so they
		// are text nested inside text rather than a real array; this is the same shape
		// OfferJsonTest stores.
		String stored = new JSONObject().put("a", "coins").put("b", 42).put("d", "com.example.game")
				.put("g", "Example Game").put("k", 100).put("u", 3)
				.put("t", new JSONArray().put(task).toString()).toString();
		AppSummaryObject offer = new AppSummaryObject();
		offer.fromJsonString(stored);
		System.out.println(offer);
		System.out.println("json: " + offer.toJsonString());

		// This reports adId 42 and the single task packed into "t" above.
		AppLogger.d("offer %d has %d extra task(s)", offer.getAdId(), offer.getExtraTaskList().size());
	}
}
