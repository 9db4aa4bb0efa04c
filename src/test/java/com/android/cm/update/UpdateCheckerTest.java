/*
 * Checks that UpdateChecker.parse returns AppUpdateInfo only when the reply reports success and
 * offers a version higher than the installed app. Before each test, the app's own package is
 * reinstalled in Robolectric's package manager with versionCode 5, so every case is compared
 * against 5.
 */
package com.android.cm.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
	private Context context;

	@Before
	public void installVersion5() throws Exception {
		context = RuntimeEnvironment.getApplication();
		PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		info.versionCode = 5;
		// The edited PackageInfo has to be installed again; only then do later lookups report
		// version 5.
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	@Test
	public void newerVersionGivesUpdateInfo() {
		// Here c is 0 and d.vc is 6, one above the installed 5, so all four fields are expected
		// back.
		AppUpdateInfo info = UpdateChecker.parse(context,
				"{\"c\":0,\"d\":{\"url\":\"http://localhost/app.apk\",\"vc\":6,\"vn\":\"1.6\",\"tips\":\"fixes\"}}");
		assertEquals("http://localhost/app.apk", info.getUrl());
		assertEquals(6, info.getVersionCode());
		assertEquals("1.6", info.getVersionName());
		assertEquals("fixes", info.getUpdateTips());
	}

	@Test
	public void noUpdateGivesNull() {
		// Null input and unparsable text also give no update.
		assertNull(UpdateChecker.parse(context, null));
		assertNull(UpdateChecker.parse(context, "not json"));
		// Each remaining reply fails on one condition: a nonzero c, no d object, a JSON null url,
		// or a vc equal to the installed 5 rather than above it.
		assertNull(UpdateChecker.parse(context, "{\"c\":1,\"d\":{\"url\":\"u\",\"vc\":9}}"));
		assertNull(UpdateChecker.parse(context, "{\"c\":0}"));
		assertNull(UpdateChecker.parse(context, "{\"c\":0,\"d\":{\"url\":null,\"vc\":9}}"));
		assertNull(UpdateChecker.parse(context, "{\"c\":0,\"d\":{\"url\":\"u\",\"vc\":5}}"));
	}
}
