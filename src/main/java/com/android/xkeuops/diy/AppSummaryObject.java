/*
 * Holds the summary record of one ad: ids, app package and version, display texts, points,
 * download URLs and an optional list of extra tasks. Package-private setters let code in the same
 * package fill a record, and AppDetailObject's copy constructor reads it back through the getters.
 * toJsonString and fromJsonString store each field under a one-letter key from a to y, so both
 * methods must keep the same letter for each field. Task and download state are not stored but
 * looked up by ad id on each call, and buildDetailText turns the codes into readable text for
 * toString.
 */
package com.android.xkeuops.diy;

import com.android.adsdk.diy.status.AdStatusHelper;
import com.android.xkeuops.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础应用信息.
 * 
 */
public class AppSummaryObject implements Serializable {
    /** 积分单位. **/
    protected String pointsUnit;
    /** 广告id. **/
    protected int adId;
    /** 广告类别. **/
    protected int adCategory;
    /** 包名. **/
    protected String packageName;
    /** 版本号. **/
    protected int versionCode;
    /** 广告title. **/
    protected String adTitle;
    /** 应用名. **/
    protected String appName;
    /** icon的url. **/
    protected String iconUrl;
    /** 广告标语. **/
    protected String adSlogan;
    /** 应用大小. **/
    protected String appSize;
    /** 点数. **/
    protected int points;
    /** 额外积分. **/
    protected int extraPoints;
    /** 安装地址apk下载地址. **/
    protected String apkDownloadUrl;
    /** google play 下载地址. **/
    protected String googleAdDownloadUrl;
    /** 应用标签. **/
    protected String appTags;
    /** 任务完成步骤描述. **/
    protected String taskSteps;
    /** 应用副标题. **/
    protected String appSubtitle;
    /** 备注. **/
    protected String appRemark;
    /** otherplatform的标识. **/
    protected int adPlatform;
    /** 追加任务列表. **/
    protected AppExtraTaskObjectList extraTaskList;
    /** action_type. **/
    protected int actionType;
    /** install count. **/
    protected int installCount;
    /** step count. **/
    protected int stepCount;
    /** task progress. **/
    protected int taskProgress;
    /** ad_label. **/
    protected int adTag;

    /**
     * 获得adId.
     * 
     * @return adId的值
     */
    public int getAdId() {
        // The ad id is also the key that getAdTaskStatus and getAdDownloadStatus use to look up
        // current state.
        return adId;
    }

    /**
     * 设置adId的值.
     * 
     * @param adid
     *            adid的值
     */
    void setAdId(int adid) {
        adId = adid;
    }

    /**
     * 获得adCategory.
     * 
     * @return adCategory的值
     */
    int getAdCategory() {
        return adCategory;
    }

    /**
     * 设置adCategory的值.
     * 
     * @param adCategory
     *            adCategory的值
     */
    void setAdCategory(int adCategory) {
        this.adCategory = adCategory;
    }

    /**
     * 获得packageName.
     * 
     * @return packageName的值
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 设置packageName的值.
     * 
     * @param packageName
     *            packageName的值
     */
    void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * 获得versionCode.
     * 
     * @return versionCode的值
     */
    public int getVersionCode() {
        return versionCode;
    }

    /**
     * 设置versionCode的值.
     * 
     * @param versionCode
     *            versionCode的值
     */
    void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * 获得adTitle.
     * 
     * @return adTitle的值
     */
    String getAdTitle() {
        return adTitle;
    }

    /**
     * 设置adTitle的值.
     * 
     * @param adTitle
     *            adTitle的值
     */
    void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    /**
     * 获得appName.
     * 
     * @return appName的值
     */
    public String getAppName() {
        return appName;
    }

    /**
     * 设置appName的值.
     * 
     * @param appName
     *            appName的值
     */
    void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * 获得iconUrl.
     * 
     * @return iconUrl的值
     */
    public String getIconUrl() {
        // This class has no setter for iconUrl, so it is filled only by fromJsonString.
        return iconUrl;
    }

    /**
     * 获得adSlogan.
     * 
     * @return adSlogan的值
     */
    public String getAdSlogan() {
        return adSlogan;
    }

    /**
     * 设置adSlogan的值.
     * 
     * @param adSlogan
     *            adSlogan的值
     */
    void setAdSlogan(String adSlogan) {
        this.adSlogan = adSlogan;
    }

    /**
     * 获得appSize.
     * 
     * @return appSize的值
     */
    public String getAppSize() {
        // Like iconUrl, appSize has no setter here and is filled only by fromJsonString.
        return appSize;
    }

    /**
     * 获得成就积分.
     * 
     * @return 获得成就积分
     */
    public int getPoints() {
        // extraPoints is kept apart from these points and has no accessor; it only passes through
        // JSON under "l".
        return points;
    }

    /**
     * 设置成就积分.
     * 
     * @param points
     *            成就积分
     */
    void setPoints(int points) {
        this.points = points;
    }

    /**
     * 获得apkDownloadUrl.
     * 
     * @return apkDownloadUrl的值
     */
    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }

    /**
     * 设置apkDownloadUrl的值.
     * 
     * @param apkDownloadUrl
     *            apkDownloadUrl的值
     */
    void setApkDownloadUrl(String apkDownloadUrl) {
        this.apkDownloadUrl = apkDownloadUrl;
    }

    /**
     * 获得googleAdDownloadUrl.
     * 
     * @return googleAdDownloadUrl的值
     */
    public String getGoogleAdDownloadUrl() {
        return googleAdDownloadUrl;
    }

    /**
     * 设置googleAdDownloadUrl的值.
     * 
     * @param googleAdDownloadUrl
     *            googleAdDownloadUrl的值
     */
    void setGoogleAdDownloadUrl(String googleAdDownloadUrl) {
        this.googleAdDownloadUrl = googleAdDownloadUrl;
    }

    /**
     * 获得appTags.
     * 
     * @return appTags的值
     */
    String getAppTags() {
        return appTags;
    }

    /**
     * 设置appTags的值.
     * 
     * @param appTags
     *            appTags的值
     */
    void setAppTags(String appTags) {
        this.appTags = appTags;
    }

    /**
     * 获得taskSteps.
     * 
     * @return taskSteps的值
     */
    public String getTaskSteps() {
        return taskSteps;
    }

    /**
     * 设置taskSteps的值.
     * 
     * @param taskSteps
     *            taskSteps的值
     */
    void setTaskSteps(String taskSteps) {
        // Every "<br>" becomes a newline, e.g. "Open<br>Register" is stored as "Open\nRegister".
        // The argument must be non-null, since replace is called on it. fromJsonString assigns the
        // field directly, so only values passed through this setter are converted.
        this.taskSteps = taskSteps.replace("<br>", "\n");
    }

    /**
     * 获得appSubtitle.
     * 
     * @return appSubtitle的值
     */
    String getAppSubtitle() {
        return appSubtitle;
    }

    /**
     * 设置appSubtitle的值.
     * 
     * @param appSubtitle
     *            appSubtitle的值
     */
    void setAppSubtitle(String appSubtitle) {
        this.appSubtitle = appSubtitle;

    }

    /**
     * 获得appRemark.
     * 
     * @return appRemark的值
     */
    String getAppRemark() {
        return appRemark;
    }

    /**
     * 设置appRemark的值.
     * 
     * @param appRemark
     *            appRemark的值
     */
    void setAppRemark(String appRemark) {
        this.appRemark = appRemark;
    }

    /**
     * 获得adPlatform.
     * 
     * @return adPlatform的值
     */
    int getAdPlatform() {
        return adPlatform;
    }

    /**
     * 设置adPlatform的值.
     * 
     * @param adPlatform
     *            adPlatform的值
     */
    void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    /**
     * 获得extraTaskList.
     * 
     * @return extraTaskList的值
     */
    public AppExtraTaskObjectList getExtraTaskList() {
        // Returns the stored list object itself, not a copy, so changes made through it show up in
        // this record and in its JSON.
        return extraTaskList;
    }

    /**
     * 设置extraTaskList的值.
     * 
     * @param extraTaskList
     *            extraTaskList的值
     */
    void setExtraTaskList(AppExtraTaskObjectList extraTaskList) {
        // Stores the given reference, so a detail object built by AppDetailObject's copy
        // constructor shares one list object with its summary.
        this.extraTaskList = extraTaskList;
    }

    /**
     * 获得actionType.
     * 
     * @return actionType的值
     */
    public int getActionType() {
        return actionType;
    }

    /**
     * 设置actionType的值.
     * 
     * @param actionType
     *            actionType的值
     */
    void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * 获得installCount.
     * 
     * @return installCount的值
     */
    int getInstallCount() {
        return installCount;
    }

    /**
     * 设置installCount的值.
     * 
     * @param installCount
     *            installCount的值
     */
    void setInstallCount(int installCount) {
        this.installCount = installCount;
    }

    /**
     * 获得stepCount.
     * 
     * @return stepCount的值
     */
    int getStepCount() {
        return stepCount;
    }

    /**
     * 设置stepCount的值.
     * 
     * @param stepCount
     *            stepCount的值
     */
    void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    /**
     * 获得taskProgress.
     * 
     * @return taskProgress的值
     */
    int getTaskProgress() {
        return taskProgress;
    }

    /**
     * 设置taskProgress的值.
     * 
     * @param taskProgress
     *            taskProgress的值
     */
    void setTaskProgress(int taskProgress) {
        this.taskProgress = taskProgress;
    }

    /**
     * 获取广告任务状态.
     * 
     * @return int value
     */
    public int getAdTaskStatus() {
        // Not a field: each call asks AdStatusHelper by adId, so the value can differ between
        // calls and is never written by toJsonString. buildDetailText labels only some of the
        // AdTaskStatus codes.
        return AdStatusHelper.getAdTaskStatus(this.adId);
    }

    /**
     * 获取广告下载状态.
     * 
     * @return int value
     */
    public int getAdDownloadStatus() {
        // Also looked up by adId on every call rather than stored; the codes follow
        // AdDownloadStatus.
        return AdStatusHelper.getAdDownloadStatus(this.adId);
    }

    /**
     * 获得积分单位.
     * 
     * @return 积分单位
     */
    public String getPointsUnit() {
        return pointsUnit;
    }

    /**
     * 设置pointsUnit.
     * 
     * @param pointsUnit
     *            积分单位
     */
    void setPointsUnit(String pointsUnit) {
        this.pointsUnit = pointsUnit;
    }

    /**
     * 广告标记.
     * 
     * @return 广告标记 ，初始0
     */
    int getAdTag() {
        // Defaults to 0 after fromJsonString when "y" is missing; buildDetailText has labels for 0
        // to 5.
        return adTag;
    }

    /**
     * 设置广告标记.
     * 
     * @param adTag
     *            广告标记
     */
    void setAdTag(int adTag) {
        this.adTag = adTag;
    }

    /**
     * 生成详细信息明细数据，供给toString使用.
     * 
     * @param title
     *            详细信息明细描述
     * @return StringBuilder
     */
    protected synchronized StringBuilder buildDetailText(String title) {
        // The builder is created outside the try, so a failure partway returns whatever was
        // appended so far rather than null.
        StringBuilder builder = new StringBuilder();
        try {
            String adTaskText = "";
            // Every code-to-text lookup runs before anything is appended, so an exception from a
            // status lookup leaves the builder empty. Only NOT_COMPLETE (1) and ALREADY_COMPLETE
            // (3) get a label; HAS_EXTRA_TASK (4) falls to the default.
            switch (this.getAdTaskStatus()) {
                case AdTaskStatus.NOT_COMPLETE:
                    adTaskText = "未完成";
                    break;
                case AdTaskStatus.ALREADY_COMPLETE:
                    adTaskText = "已完成";
                    break;
                // 未知状态不做处理,显示为空字符串
                default:
                    break;
            }
            String adTypeText = "";
            // Only action types 3 and 5 have labels; every other value prints as an empty string.
            switch (this.actionType) {
                case 3:
                    adTypeText = "体验类型";
                    break;
                case 5:
                    adTypeText = "注册类型";
                    break;
                default:
                    break;
            }
            String adDownloadText = "";
            // Cases follow the AdDownloadStatus codes 0 to 2.
            switch (this.getAdDownloadStatus()) {
                case AdDownloadStatus.NOT_DOWNLOAD:
                    adDownloadText = "未下载";
                    break;
                case AdDownloadStatus.ALERADY_DOWNLOAD:
                    adDownloadText = "下载完成";
                    break;
                case AdDownloadStatus.DOWNLOADING:
                    adDownloadText = "下载中";
                    break;
                // 未知状态不做处理,显示为空字符串
                default:
                    break;
            }
            String adTagText = "";
            // Tag 0 has its own label, so a record loaded without "y" still shows a tag text.
            switch (this.adTag) {
                case 0:
                    adTagText = "无（默认）";
                    break;
                case 1:
                    adTagText = "新品";
                    break;
                case 2:
                    adTagText = "火爆";
                    break;
                case 3:
                    adTagText = "推荐";
                    break;
                case 4:
                    adTagText = "限时";
                    break;
                case 5:
                    adTagText = "新服";
                    break;
                default:
                    // 未知状态不做处理,显示为空字符串
                    break;
            }
            // The title line comes first, then one " * name = value" line for each field in a
            // fixed order.
            builder.append(title);
            builder.append("\n * 应用广告id = ").append(this.adId);
            builder.append("\n * 应用名称 = ").append(this.appName);
            builder.append("\n * 包名  = ").append(this.packageName);
            builder.append("\n * 版本号 = ").append(this.versionCode);
            builder.append("\n * 应用图标地址 = ").append(this.iconUrl);
            builder.append("\n * 广告标语 = ").append(this.adSlogan);
            builder.append("\n * 应用大小 = ").append(this.appSize);
            builder.append("\n * 应用积分 = ").append(this.points);
            builder.append("\n * 积分单位 = ").append(this.pointsUnit);
            builder.append("\n * 广告类型 = ").append(adTypeText);
            builder.append("\n * 广告完成状态 = ").append(adTaskText);
            builder.append("\n * 广告下载状态 = ").append(adDownloadText);
            builder.append("\n * 任务步骤流程指引 = ").append(this.taskSteps);
            builder.append("\n * 广告标签 = ").append(adTagText);
            // A null or whitespace-only Google Play URL prints as "null"; e.g. "  " becomes
            // "null".
            builder
                    .append("\n * googleplay跳转url = ")
                    .append(
                            this.googleAdDownloadUrl == null
                                    || this.googleAdDownloadUrl.trim()
                                            .length() == 0 ? "null"
                                    : this.googleAdDownloadUrl);
            // The extra task list adds its own indexed lines, and an empty list prints "null"
            // through its own toString.
            builder
                    .append("\n * 追加任务列表 =\n")
                    .append(
                            this.extraTaskList == null ? "null"
                                    : this.extraTaskList.toString());
        } catch (Throwable throwable) {
        }
        // Callers may keep appending to the returned builder, as AppDetailObject.toString does.
        return builder;
    }

    @Override
    public synchronized String toString() {
        try {
            // Synchronized like buildDetailText, so both take this object's lock; AppDetailObject
            // overrides this with a different title and extra lines.
            return this.buildDetailText("广告摘要信息：").toString();
        } catch (Throwable throwable) {
            return super.toString();
        }
    }

    /**
     * 将数据转化成json串.
     * 
     * @return 返回转换成的json串
     */
    public String toJsonString() {
        // All 25 fields go under letters a to y, including iconUrl, appSize and extraPoints, which
        // have no setters; fromJsonString must read back the same letters.
        JSONObject json = new JSONObject();
        JsonUtil.putString(json, "a", this.pointsUnit);
        JsonUtil.putInt(json, "b", this.adId);
        JsonUtil.putInt(json, "c", this.adCategory);
        JsonUtil.putString(json, "d", this.packageName);
        JsonUtil.putInt(json, "e", this.versionCode);
        JsonUtil.putString(json, "f", this.adTitle);
        JsonUtil.putString(json, "g", this.appName);
        JsonUtil.putString(json, "h", this.iconUrl);
        JsonUtil.putString(json, "i", this.adSlogan);
        JsonUtil.putString(json, "j", this.appSize);
        JsonUtil.putInt(json, "k", this.points);
        JsonUtil.putInt(json, "l", this.extraPoints);
        JsonUtil.putString(json, "m", this.apkDownloadUrl);
        JsonUtil.putString(json, "n", this.googleAdDownloadUrl);
        JsonUtil.putString(json, "o", this.appTags);
        JsonUtil.putString(json, "p", this.taskSteps);
        JsonUtil.putString(json, "q", this.appSubtitle);
        JsonUtil.putString(json, "r", this.appRemark);
        JsonUtil.putInt(json, "s", this.adPlatform);
        // The task list is nested as its own JSON text under "t" and is written only when the list
        // object exists.
        if (this.extraTaskList != null) {
            JsonUtil.putString(json, "t", this.extraTaskList.toJsonString());
        }
        JsonUtil.putInt(json, "u", this.actionType);
        JsonUtil.putInt(json, "v", this.installCount);
        JsonUtil.putInt(json, "w", this.stepCount);
        JsonUtil.putInt(json, "x", this.taskProgress);
        JsonUtil.putInt(json, "y", this.adTag);
        return json.toString();
    }

    /**
     * 解析json串.
     * 
     * @param jsonString
     *            jsonString
     */
    public void fromJsonString(String jsonString) {
        try {
            // If the text is not a JSON object the constructor throws and every field keeps its
            // previous value.
            JSONObject json = new JSONObject(jsonString);
            // pointsUnit defaults to the empty string while the other text fields default to null,
            // and number fields default to 0.
            this.pointsUnit = JsonUtil.optString(json, "a", "");
            // An object without "b" loads with ad id 0, which is then the id used for the status
            // lookups.
            this.adId = JsonUtil.optInt(json, "b", 0);
            this.adCategory = JsonUtil.optInt(json, "c", 0);
            this.packageName = JsonUtil.optString(json, "d",
                    null);
            this.versionCode = JsonUtil.optInt(json, "e", 0);
            this.adTitle = JsonUtil.optString(json, "f", null);
            this.appName = JsonUtil.optString(json, "g", null);
            this.iconUrl = JsonUtil.optString(json, "h", null);
            this.adSlogan = JsonUtil.optString(json, "i", null);
            this.appSize = JsonUtil.optString(json, "j", null);
            this.points = JsonUtil.optInt(json, "k", 0);
            this.extraPoints = JsonUtil.optInt(json, "l", 0);
            this.apkDownloadUrl = JsonUtil.optString(json, "m",
                    null);
            this.googleAdDownloadUrl = JsonUtil.optString(json, "n",
                    null);
            this.appTags = JsonUtil.optString(json, "o", null);
            // Assigned directly, so any "<br>" in stored text is kept; only setTaskSteps converts
            // it.
            this.taskSteps = JsonUtil.optString(json, "p", null);
            this.appSubtitle = JsonUtil.optString(json, "q",
                    null);
            this.appRemark = JsonUtil.optString(json, "r", null);
            this.adPlatform = JsonUtil.optInt(json, "s", 0);
            // 追加任务列表
            String extraTextJson = JsonUtil.optString(json, "t",
                    null);
            // An existing list is reused and refilled, since its fromJsonString clears old items
            // first; a missing "t" leaves the current list untouched.
            if (extraTextJson != null) {
                if (this.extraTaskList == null) {
                    this.extraTaskList = new AppExtraTaskObjectList();
                }
                this.extraTaskList.fromJsonString(extraTextJson);
            }
            this.actionType = JsonUtil.optInt(json, "u", 0);
            this.installCount = JsonUtil.optInt(json, "v", 0);
            this.stepCount = JsonUtil.optInt(json, "w", 0);
            this.taskProgress = JsonUtil.optInt(json, "x", 0);
            this.adTag = JsonUtil.optInt(json, "y", 0);
        } catch (JSONException je) {
        }
    }
}
