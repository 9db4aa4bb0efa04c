/*
 * Checks that offer objects take their task and download status from AdStatusHelper by adId and
 * show them as Chinese labels in toString. The status store is static and shared across tests, so
 * each case uses its own id. Id 201 has both statuses set, 202 only a download status, and 203
 * nothing at all. The offer fields come from OfferJsonTest's fixture.
 */
package com.android.xkeuops.diy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.adsdk.diy.status.AdStatusHelper;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfferStatusTest {

    private static AppSummaryObject offer(int adId) throws Exception {
        AppSummaryObject offer = new AppSummaryObject();
        offer.fromJsonString(OfferJsonTest.offerJson(adId).toString());
        return offer;
    }

    @Test
    public void eachOfferShowsItsOwnStatusLabels() throws Exception {
        AdStatusHelper.setAdTaskStatus(201, AdTaskStatus.ALREADY_COMPLETE);
        AdStatusHelper.setAdDownloadStatus(201, AdDownloadStatus.ALERADY_DOWNLOAD);
        // Only the download status is set for 202, so its task status falls back to NOT_COMPLETE
        // and shows as 未完成.
        AdStatusHelper.setAdDownloadStatus(202, AdDownloadStatus.DOWNLOADING);

        AppSummaryObject done = offer(201);
        assertEquals(AdTaskStatus.ALREADY_COMPLETE, done.getAdTaskStatus());
        assertEquals(AdDownloadStatus.ALERADY_DOWNLOAD, done.getAdDownloadStatus());
        String text = done.toString();
        assertTrue(text, text.startsWith("广告摘要信息："));
        assertTrue(text, text.contains("广告完成状态 = 已完成"));
        assertTrue(text, text.contains("广告下载状态 = 下载完成"));
        assertTrue(text, text.contains("广告类型 = 体验类型"));
        assertTrue(text, text.contains(" ### 1 :"));
        assertTrue(text, text.contains("追加任务状态 ： 任务已完成"));
        assertTrue(text, text.contains("追加任务状态 ： 任务进行中"));

        text = offer(202).toString();
        assertTrue(text, text.contains("广告完成状态 = 未完成"));
        assertTrue(text, text.contains("广告下载状态 = 下载中"));

        // Id 203 is never stored, so both getters return the helper's defaults.
        AppSummaryObject fresh = offer(203);
        assertEquals(AdTaskStatus.NOT_COMPLETE, fresh.getAdTaskStatus());
        assertEquals(AdDownloadStatus.NOT_DOWNLOAD, fresh.getAdDownloadStatus());
        assertTrue(fresh.toString().contains("广告下载状态 = 未下载"));

        AppDetailObject detail = new AppDetailObject();
        // The detail uses id 201, so it shows the same statuses that were set above for the
        // summary.
        detail.fromJsonString(OfferJsonTest.offerJson(201).put("aa", "2.0")
                .put("bb", new JSONArray().put("http://localhost/1.png").toString()).toString());
        text = detail.toString();
        assertTrue(text, text.startsWith("广告详细信息："));
        assertTrue(text, text.contains("广告完成状态 = 已完成"));
        assertTrue(text, text.contains("版本名 = 2.0"));
        assertTrue(text, text.contains("http://localhost/1.png"));
    }
}
