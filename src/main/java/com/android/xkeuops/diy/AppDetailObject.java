/*
 * Extends an ad summary with detail fields: version name, screenshot URLs, description, category,
 * author and an extra string. It reuses the parent's JSON layout and adds its own fields under
 * two-letter keys aa to ff in the same flat object, so they cannot clash with the parent's
 * single-letter keys. Instances are either created empty and filled by fromJsonString, or built
 * from an existing summary by the package-private copy constructor, which leaves the detail fields
 * null. The detail fields have only getters, and extra has none, so extra is only carried through
 * JSON.
 */
package com.android.xkeuops.diy;

import com.android.xkeuops.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppDetailObject extends AppSummaryObject {

    /** 版本名. **/
    private String versionName;
    /** 应用截图地址. **/
    private String[] screenShotUrls;
    /** 应用描述. **/
    private String description;
    /** 应用类型. **/
    private String appCategory;
    /** 作者. **/
    private String author;
    /** 其他数据. **/
    private String extra;

    public AppDetailObject() {
    }

    /**
     * Construction.
     * 
     * @param baseInfo
     *            基础信息数据
     */
    AppDetailObject(AppSummaryObject baseInfo) {
        // Values are copied through the setters, so setTaskSteps also turns each "<br>" into a
        // newline; the summary's task steps must be non-null for that call.
        this.setActionType(baseInfo.getActionType());
        this.setAdId(baseInfo.getAdId());
        this.setAdTitle(baseInfo.getAdTitle());
        this.setAdTag(baseInfo.getAdTag());
        this.setAdSlogan(baseInfo.getAdSlogan());
        this.setStepCount(baseInfo.getStepCount());
        this.setAdPlatform(baseInfo.getAdPlatform());
        this.setExtraTaskList(baseInfo.getExtraTaskList());
        this.setTaskProgress(baseInfo.getTaskProgress());
        this.setInstallCount(baseInfo.getInstallCount());
        this.setAdCategory(baseInfo.getAdCategory());
        this.setPoints(baseInfo.getPoints());
        this.setPointsUnit(baseInfo.getPointsUnit());
        this.setTaskSteps(baseInfo.getTaskSteps());
        this.setAppSubtitle(baseInfo.getAppSubtitle());
        this.setAppRemark(baseInfo.getAppRemark());
        this.setVersionCode(baseInfo.getVersionCode());
        this.setApkDownloadUrl(baseInfo.getApkDownloadUrl());
        this.setGoogleAdDownloadUrl(baseInfo.getGoogleAdDownloadUrl());
        this.setAppTags(baseInfo.getAppTags());
        this.setAppName(baseInfo.getAppName());
        this.setPackageName(baseInfo.getPackageName());
    }

    public String getVersionName() {
        return versionName;
    }

    public String[] getScreenShotUrls() {
        return screenShotUrls;
    }

    public String getDescription() {
        return description;
    }

    public String getAppCategory() {
        return appCategory;
    }

    public String getAuthor() {
        return author;
    }

    @Override
    public synchronized String toString() {
        try {
            // A null screenshot array makes this loop throw, so the catch below returns the
            // parent's summary text instead of the detail text.
            StringBuilder screenShot = new StringBuilder(512);
            for (int i = 0; i < screenShotUrls.length; i++) {
                screenShot.append("\n      " + screenShotUrls[i]);
            }
            // Starts from the parent's shared field lines under a different title, then appends
            // the detail-only fields.
            StringBuilder builder = this.buildDetailText("广告详细信息：");
            builder.append("\n * 版本名 = ").append(this.versionName);
            builder.append("\n * 应用截图地址 = ").append(screenShot.toString());
            builder.append("\n * 应用描述 =\n    ").append(this.description);
            builder.append("\n * 应用类型 = ").append(this.appCategory);
            builder.append("\n * 作者 = ").append(this.author);
            return builder.toString();
        } catch (Throwable throwable) {
            return super.toString();
        }
    }

    @Override
    public String toJsonString() {
        // The parent's JSON text is parsed back into an object so the detail keys are added beside
        // the parent's keys in one object.
        String jsonText = super.toJsonString();
        JSONObject json = null;
        try {
            json = new JSONObject(jsonText);
            JsonUtil.putString(json, "aa", this.versionName);
            // Screenshots are stored as the text of a JSON array under "bb", not as a nested
            // array; fromJsonString parses that text back.
            if (screenShotUrls != null) {
                JSONArray jsonArr = new JSONArray();
                for (int i = 0; i < screenShotUrls.length; i++) {
                    try {
                        jsonArr.put(screenShotUrls[i]);
                    } catch (Exception e) {
                    }
                }
                JsonUtil.putString(json, "bb", jsonArr.toString());
            }
            JsonUtil.putString(json, "cc", this.description);
            JsonUtil.putString(json, "dd", this.appCategory);
            JsonUtil.putString(json, "ee", this.author);
            JsonUtil.putString(json, "ff", this.extra);
        } catch (JSONException je) {
        }
        return json.toString();
    }

    @Override
    public void fromJsonString(String jsonText) {
        // The parent call fills the summary fields from the same text first; this method then
        // reads only the aa to ff keys.
        super.fromJsonString(jsonText);
        try {
            JSONObject json = new JSONObject(jsonText);
            this.versionName = JsonUtil
                    .optString(json, "aa", null);
            // =============== 截图的地址数组 ============================
            String screenShots = JsonUtil.optString(json, "bb", null);
            // The do-while(false) lets unparsable array text break out and keep the old screenshot
            // array. An empty array also keeps it; e.g. ["u1","u2"] gives a two-element array.
            if (screenShots != null) {
                do {
                    JSONArray screenArr = null;
                    try {
                        screenArr = new JSONArray(screenShots);
                    } catch (Exception e) {
                        break;
                    }
                    if (screenArr != null && screenArr.length() > 0) {
                        this.screenShotUrls = new String[screenArr.length()];
                        for (int i = 0; i < screenArr.length(); i++) {
                            // Each entry is read with a null default, so the new array always has
                            // the same length as the JSON array.
                            this.screenShotUrls[i] = JsonUtil.optArrayString(
                                    screenArr, i, null);
                        }
                    }
                } while (false);
            }
            this.description = JsonUtil.optString(json, "cc", null);
            this.appCategory = JsonUtil.optString(json, "dd", null);
            this.author = JsonUtil.optString(json, "ee", null);
            this.extra = JsonUtil.optString(json, "ff", null);
        } catch (JSONException je) {
        }
    }
}
