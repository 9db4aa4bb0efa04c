/*
 * Wraps org.json reads and writes so callers get their own fallback instead of JSON null and never
 * handle a checked JSONException. Parsing returns null for bad text. The opt readers return the
 * caller's fallback when a key or index is missing or holds JSON null. The writers swallow the
 * exception, so a put that fails is silently dropped.
 */
package com.android.xkeuops.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json读写工具. A JSON null reads as the fallback, and writes throw no checked exception.
 * 
 */
public class JsonUtil {

    /**
     * 解析json串.
     * 
     * @param jsonString
     *            json串
     * @return JSONObject, or null when the text is not a JSON object
     */
    public static JSONObject parseJson(String jsonString) {
        try {
            return new JSONObject(jsonString);
        } catch (JSONException je) {
            // Callers must check for null, since both "not json" and text holding a top-level
            // array end up here.
            return null;
        }
    }

    /**
     * 获取int值.
     * 
     * @param json
     *            json对象
     * @param name
     *            键名
     * @param fallback
     *            没有该值时的返回值
     * @return int value
     */
    public static int optInt(JSONObject json, String name, int fallback) {
        // A missing key and JSON null both give the fallback; otherwise optInt converts the value
        // and falls back when it is not numeric.
        return json.isNull(name) ? fallback : json.optInt(name, fallback);
    }

    /**
     * 获取字符串值.
     * 
     * @param json
     *            json对象
     * @param name
     *            键名
     * @param fallback
     *            没有该值时的返回值
     * @return String value
     */
    public static String optString(JSONObject json, String name, String fallback) {
        // The isNull test is needed because optString turns JSON null into the text "null"; with
        // it, a value such as {"g":null} yields the fallback.
        return json.isNull(name) ? fallback : json.optString(name, fallback);
    }

    /**
     * 获取json对象.
     * 
     * @param json
     *            json对象
     * @param name
     *            键名
     * @param fallback
     *            没有该值时的返回值
     * @return JSONObject
     */
    public static JSONObject optJSONObject(JSONObject json, String name, JSONObject fallback) {
        // optJSONObject gives null for a missing key, JSON null or a non-object value, so all
        // three cases return the fallback.
        JSONObject value = json.optJSONObject(name);
        return value == null ? fallback : value;
    }

    /**
     * 获取数组中的字符串值.
     * 
     * @param array
     *            json数组
     * @param index
     *            下标
     * @param fallback
     *            下标越界或值为null时的返回值
     * @return String value
     */
    public static String optArrayString(JSONArray array, int index, String fallback) {
        // isNull is also true for an index out of range, so asking for index 5 of a two-item array
        // returns the fallback instead of throwing.
        return array.isNull(index) ? fallback : array.optString(index, fallback);
    }

    /**
     * 写入字符串值，值为null时不写入.
     * 
     * @param json
     *            json对象
     * @param name
     *            键名
     * @param value
     *            值
     */
    public static void putString(JSONObject json, String name, String value) {
        try {
            // putOpt skips the write when the name or the value is null, so a null string leaves
            // any earlier value under that key in place.
            json.putOpt(name, value);
        } catch (JSONException je) {
        }
    }

    /**
     * 写入int值.
     * 
     * @param json
     *            json对象
     * @param name
     *            键名
     * @param value
     *            值
     */
    public static void putInt(JSONObject json, String name, int value) {
        try {
            // With an int value, put can only throw for a null name, and that exception is
            // swallowed here.
            json.put(name, value);
        } catch (JSONException je) {
        }
    }
}
