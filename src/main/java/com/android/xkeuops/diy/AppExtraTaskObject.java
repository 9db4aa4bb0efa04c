/*
 * Holds one extra task attached to an ad: its text, points, a status code from AdExtraTaskStatus,
 * a deprecated type and an extra number. It converts to and from a flat JSON object keyed a to e,
 * and AppExtraTaskObjectList stores each task as that JSON text.
 */
package com.android.xkeuops.diy;

import com.android.xkeuops.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AppExtraTaskObject implements Serializable {

    /** 该属性已过期. **/
    protected int type;
    /** 追加任务说明. **/
    protected String adText;
    /** 完成追加任务所能获得的积分. **/
    protected int points;
    /** 追加任务的完成状态. **/
    protected int status;
    /** 其他数据. **/
    protected int extra;

    /**
     * 获取type.
     * 
     * @return type的值
     * @deprecated 已过期,不建议调用此方法
     */
    @Deprecated
    public int getType() {
        return this.type;
    }

    /**
     * 获取adText.
     * 
     * @return adText的值
     */
    public String getAdText() {
        return this.adText;
    }

    /**
     * 获取points.
     * 
     * @return points的值
     */
    public int getPoints() {
        return this.points;
    }

    /**
     * 获取status.
     * 
     * @return status的值
     */
    public int getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        try {
            String statusText = "";
            // Labels follow the AdExtraTaskStatus codes 0 to 3.
            switch (this.status) {
            case AdExtraTaskStatus.NOT_START:
                statusText = "任务未开始";
                break;
            case AdExtraTaskStatus.IN_PROGRESS:
                statusText = "任务进行中";
                break;
            case AdExtraTaskStatus.COMPLETE:
                statusText = "任务已完成";
                break;
            case AdExtraTaskStatus.OUT_OF_DATE:
                statusText = "任务已过期";
                break;
            // 未知状态不做处理,显示为空字符串
            default:
                break;
            }
            StringBuilder builder = new StringBuilder();
            builder.append("\n ---- 追加任务说明 ： ").append(this.adText);
            builder.append("\n ---- 追加任务积分 ： ").append(this.points);
            builder.append("\n ---- 追加任务状态 ： ").append(statusText);
            return builder.toString();
        } catch (Throwable throwable) {
            // Falls back to Object's default text if building the string fails.
            return super.toString();
        }
    }

    /**
     * 将数据转化成json串.
     * 
     * @return 返回转换成的json串
     */
    public String toJsonString() {
        // All five fields are written, including the deprecated type and extra, so fromJsonString
        // can restore them under the same letters.
        JSONObject json = new JSONObject();
        JsonUtil.putInt(json, "a", this.type);
        JsonUtil.putString(json, "b", this.adText);
        JsonUtil.putInt(json, "c", this.points);
        JsonUtil.putInt(json, "d", this.status);
        JsonUtil.putInt(json, "e", this.extra);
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
            // If the text is not a JSON object the constructor throws and no field changes;
            // missing keys fall back to 0, or null for adText.
            JSONObject json = new JSONObject(jsonString);
            this.type = JsonUtil.optInt(json, "a", 0);
            this.adText = JsonUtil.optString(json, "b", null);
            this.points = JsonUtil.optInt(json, "c", 0);
            // A missing "d" yields 0, which is the NOT_START code.
            this.status = JsonUtil.optInt(json, "d", 0);
            this.extra = JsonUtil.optInt(json, "e", 0);
        } catch (JSONException je) {
        }
    }

}
