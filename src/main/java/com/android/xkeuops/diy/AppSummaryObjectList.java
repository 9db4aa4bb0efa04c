/*
 * An ordered list of ad summaries, created on the first add, with a null-rejecting add and a
 * bounds-checked get. Its JSON form is an array of each summary's JSON text as strings.
 * fromJsonString rebuilds plain AppSummaryObject items, so detail-only keys in that text are not
 * read.
 */
package com.android.xkeuops.diy;

import com.android.xkeuops.util.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 基础信息列表.
 * 
 */
public class AppSummaryObjectList implements Serializable {

    /** 广告列表数据. **/
    private ArrayList<AppSummaryObject> items;

    /**
     * add.
     * 
     * @param object
     *            广告数据对象
     * @return boolean
     */
    public boolean add(AppSummaryObject object) {
        if (object == null) {
            return false;
        }
        // Creates the backing list on the first add; the check and the creation run under this
        // object's lock.
        ensureItems();
        return this.items.add(object);
    }

    /**
     * 保证初始化.
     */
    private synchronized void ensureItems() {
        if (this.items == null) {
            this.items = new ArrayList<AppSummaryObject>();
        }
    }

    /**
     * get.
     * 
     * @param index
     *            下标
     * @return AppSummaryObject
     */
    public AppSummaryObject get(int index) {
        if (this.items == null) {
            return null;
        }
        // Negative or too-large indexes return null instead of throwing.
        if (index < 0 || index >= this.items.size()) {
            return null;
        }
        return this.items.get(index);
    }

    public boolean isEmpty() {
        // True both for an empty list and for one never created.
        return this.size() <= 0;
    }

    public int size() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * 将列表转化成json串.
     * 
     * @return 返回转换成的json串
     */
    public String toJsonString() {
        // Returns null, not "[]", for an empty list; null items are skipped, so the array can be
        // shorter than size().
        if (this.items == null || this.items.isEmpty()) {
            return null;
        }
        JSONArray arr = new JSONArray();
        for (int i = 0; i < this.items.size(); i++) {
            AppSummaryObject obj = this.items.get(i);
            if (obj == null) {
                continue;
            }
            try {
                arr.put(obj.toJsonString());
            } catch (Exception e) {
            }
        }
        return arr.toString();
    }

    /**
     * 解析json串.
     * 
     * @param jsonString
     *            jsonString
     */
    public void fromJsonString(String jsonString) {
        try {
            // Old items are cleared only once the text parses as an array, so malformed input
            // changes nothing.
            JSONArray arr = new JSONArray(jsonString);
            if (arr != null) {
                if (this.items != null) {
                    this.items.clear();
                }
                if (this.items == null) {
                    this.items = new ArrayList<AppSummaryObject>();
                }
                for (int i = 0; i < arr.length(); i++) {
                    String itemJson = JsonUtil.optArrayString(arr, i,
                            null);
                    if (itemJson != null) {
                        // Each element becomes a plain AppSummaryObject, even if it was written by
                        // an AppDetailObject.
                        AppSummaryObject obj = new AppSummaryObject();
                        obj.fromJsonString(itemJson);
                        this.items.add(obj);
                    }
                }
            }
        } catch (JSONException je) {
        }
    }
    
    
}
