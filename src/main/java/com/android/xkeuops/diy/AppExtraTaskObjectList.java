/*
 * An ordered list of extra tasks, created on the first add, that rejects null on add and returns
 * null instead of throwing for out-of-range reads. Its JSON form is an array whose elements are
 * each task's JSON text as strings, not nested objects, and fromJsonString rebuilds the tasks from
 * those strings.
 */
package com.android.xkeuops.diy;

import com.android.xkeuops.util.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 追加对象集合.
 * 
 */
public class AppExtraTaskObjectList implements Serializable {

    /** 追加对象数据集合. **/
    private ArrayList<AppExtraTaskObject> items;

    /**
     * add.
     * 
     * @param object
     *            追加对象
     * @return boolean
     */
    public boolean add(AppExtraTaskObject object) {
        // Null is rejected with false, and the backing list is only created on the first real add.
        if (object == null) {
            return false;
        }
        if (this.items == null) {
            this.items = new ArrayList<AppExtraTaskObject>();
        }
        return this.items.add(object);
    }

    /**
     * get.
     * 
     * @param index
     *            下标
     * @return 追加对象数据
     */
    public AppExtraTaskObject get(int index) {
        if (this.items == null) {
            return null;
        }
        // Out-of-range indexes, e.g. -1 or size(), return null rather than throwing.
        if (index < 0 || index >= this.items.size()) {
            return null;
        }
        return this.items.get(index);
    }

    /**
     * isEmpty.
     * 
     * @return boolean
     */
    public boolean isEmpty() {
        // Also true while the backing list has never been created.
        return this.size() <= 0;
    }

    /**
     * size.
     * 
     * @return size
     */
    public int size() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public String toString() {
        // Returns the text "null" for an empty list; otherwise each task is printed under its
        // index, e.g. "### 0 :" followed by that task's text.
        if (this.items == null || this.items.isEmpty()) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.items.size(); i++) {
            builder.append(String.format("\n ### %d :\n%s", i,
                    this.items.get(i).toString()));
        }
        return builder.toString();
    }

    /**
     * 将列表转化成json串.
     * 
     * @return 返回转换成的json串
     */
    public String toJsonString() {
        // Returns null rather than "[]" when empty; null items are skipped, so the array can be
        // shorter than size().
        if (this.items == null || this.items.isEmpty()) {
            return null;
        }
        JSONArray arr = new JSONArray();
        for (int i = 0; i < this.items.size(); i++) {
            AppExtraTaskObject obj = this.items.get(i);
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
            // Old items are cleared only after the text parses as an array, so malformed input
            // leaves the list as it was.
            JSONArray arr = new JSONArray(jsonString);
            if (arr != null) {
                if (this.items != null) {
                    this.items.clear();
                }
                if (this.items == null) {
                    this.items = new ArrayList<AppExtraTaskObject>();
                }
                for (int i = 0; i < arr.length(); i++) {
                    String itemJson = JsonUtil.optArrayString(arr, i,
                            null);
                    // Elements that read as null are skipped, so the rebuilt list can be shorter
                    // than the JSON array.
                    if (itemJson != null) {
                        AppExtraTaskObject obj = new AppExtraTaskObject();
                        obj.fromJsonString(itemJson);
                        this.items.add(obj);
                    }
                }
            }
        } catch (JSONException je) {
        }
    }
}
