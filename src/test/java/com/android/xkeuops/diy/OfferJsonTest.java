/*
 * Round-trips offer objects through their JSON text. Each object is filled with fromJsonString and
 * written back with toJsonString, then a fresh object reads that text and its getters must match
 * the input. offerJson builds the fixture that OfferStatusTest also uses; it includes a JSON null
 * field and extra tasks nested as strings. The cases also check that list order is kept and that
 * bad input leaves existing state untouched.
 */
package com.android.xkeuops.diy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferJsonTest {

    /** An offer as stored: its fields, a JSON null name and two extra tasks. */
    static JSONObject offerJson(int adId) throws Exception {
        // Each task is itself JSON text, so the array holds strings rather than objects; the first
        // task sets every key, while the second leaves out a and e.
        JSONArray tasks = new JSONArray()
                .put("{\"a\":1,\"b\":\"sign in\",\"c\":20,\"d\":2,\"e\":7}")
                .put("{\"b\":\"play 3 days\",\"c\":30,\"d\":1}");
        // The "t" value is the array's toString, which adds one more level of text nesting. "g" is
        // JSON null and must come back as a null app name, not the text "null".
        return new JSONObject().put("a", "coins").put("b", adId)
                .put("d", "com.example.game").put("e", 12).put("g", JSONObject.NULL)
                .put("k", 50).put("l", 10).put("p", "open it").put("t", tasks.toString())
                .put("u", 3).put("y", 2);
    }

    @Test
    public void summaryRoundTripKeepsFieldsAndExtraTasks() throws Exception {
        AppSummaryObject offer = new AppSummaryObject();
        offer.fromJsonString(offerJson(101).toString());
        AppSummaryObject copy = new AppSummaryObject();
        copy.fromJsonString(offer.toJsonString());

        assertEquals("coins", copy.getPointsUnit());
        assertEquals(101, copy.getAdId());
        assertEquals("com.example.game", copy.getPackageName());
        assertEquals(12, copy.getVersionCode());
        assertNull(copy.getAppName());
        assertEquals(50, copy.getPoints());
        // No getter is checked for "l", so its value is read from the JSON written out again.
        assertEquals(10, new JSONObject(copy.toJsonString()).getInt("l"));
        assertEquals("open it", copy.getTaskSteps());
        assertEquals(3, copy.getActionType());
        AppExtraTaskObjectList tasks = copy.getExtraTaskList();
        assertEquals(2, tasks.size());
        assertEquals("sign in", tasks.get(0).getAdText());
        assertEquals(20, tasks.get(0).getPoints());
        // A task whose d is 2 reads as COMPLETE, and one whose d is 1 reads as IN_PROGRESS.
        assertEquals(AdExtraTaskStatus.COMPLETE, tasks.get(0).getStatus());
        assertEquals("play 3 days", tasks.get(1).getAdText());
        assertEquals(AdExtraTaskStatus.IN_PROGRESS, tasks.get(1).getStatus());

        // Unparsable text must change nothing on either object: adId stays 101 and the task list
        // keeps its two entries.
        copy.fromJsonString("not json");
        tasks.fromJsonString("[broken");
        assertEquals(101, copy.getAdId());
        assertEquals(2, tasks.size());
    }

    @Test
    public void detailRoundTripKeepsItsOwnFields() throws Exception {
        // The detail form adds keys aa through ee on top of the summary fixture; bb holds the
        // screenshot URLs as a JSON array in text form.
        JSONObject json = offerJson(102).put("aa", "2.0")
                .put("bb", new JSONArray().put("http://localhost/1.png").put("http://localhost/2.png").toString())
                .put("cc", "a game").put("dd", "puzzle").put("ee", "someone");
        AppDetailObject detail = new AppDetailObject();
        detail.fromJsonString(json.toString());
        AppDetailObject copy = new AppDetailObject();
        copy.fromJsonString(detail.toJsonString());

        assertEquals(102, copy.getAdId());
        assertEquals(2, copy.getExtraTaskList().size());
        assertEquals("2.0", copy.getVersionName());
        assertArrayEquals(new String[] {"http://localhost/1.png", "http://localhost/2.png"},
                copy.getScreenShotUrls());
        assertEquals("a game", copy.getDescription());
        assertEquals("puzzle", copy.getAppCategory());
        assertEquals("someone", copy.getAuthor());
    }

    @Test
    public void listRoundTripKeepsOffersInOrder() throws Exception {
        AppSummaryObjectList list = new AppSummaryObjectList();
        // An empty list is written out as null rather than "[]".
        assertNull(list.toJsonString());
        list.fromJsonString(new JSONArray().put(offerJson(103).toString())
                .put(offerJson(104).toString()).toString());
        AppSummaryObjectList copy = new AppSummaryObjectList();
        copy.fromJsonString(list.toJsonString());

        assertFalse(copy.isEmpty());
        assertEquals(2, copy.size());
        assertEquals(103, copy.get(0).getAdId());
        assertEquals(104, copy.get(1).getAdId());
        assertEquals(2, copy.get(1).getExtraTaskList().size());
        // An index past the end returns null instead of throwing.
        assertNull(copy.get(2));
        assertTrue(new AppSummaryObjectList().isEmpty());
    }
}
