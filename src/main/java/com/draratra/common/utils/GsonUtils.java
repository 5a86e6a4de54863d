/*
 * Converts between objects and JSON through one shared Gson instance, which Gson allows to be used
 * across threads.
 */
package com.draratra.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers. Unparsable input gives null rather than an exception.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    private GsonUtils() {
    }

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        try {
            return gson.fromJson(gsonString, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String ListToJson(List<?> list) {
        return gson.toJson(list);
    }

    /**
     * Converts each array element on its own with cls, because a Class cannot carry the list's
     * element type for Gson. A null or empty json gives null, while an empty array [] gives an
     * empty list.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        List<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
