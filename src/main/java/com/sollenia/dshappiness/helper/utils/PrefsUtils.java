package com.sollenia.dshappiness.helper.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 工具类. init() must run once (WanApp) before getInstance() is used.
 */
public class PrefsUtils {

    // suffix of the key that remembers the element class of a list saved by setDataList
    private static final String CLASS_SUFFIX = "_class";

    private static PrefsUtils instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private PrefsUtils(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
    }

    public static void init(Context context, String name, int mode) {
        // The application context is kept, so the single instance holds no activity.
        instance = new PrefsUtils(context.getApplicationContext(), name, mode);
    }

    public static PrefsUtils getInstance() {
        // Null until init has run.
        return instance;
    }

    /**
     * @return the stored value, or null when the key is not set
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background. Reads through this instance see the value at
        // once.
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // An unset key reads as false.
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Saves a Serializable object as Base64 of its serialized bytes.
     */
    public void putObject(String key, Serializable object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            // Closing before toByteArray flushes the stream's buffered block data; without it the
            // bytes would be incomplete.
            out.close();
            // Base64.DEFAULT adds line breaks, so getObject decodes with DEFAULT too.
            putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (IOException e) {
            // On failure nothing is written, and any earlier value stays.
            e.printStackTrace();
        }
    }

    /**
     * @return the object saved by putObject, or null when there is none
     */
    public Object getObject(String key) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(
                    new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            // A stored class that no longer reads back ends as null, not an exception.
            Object object = in.readObject();
            in.close();
            return object;
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves a list as JSON, together with the class of its elements so getDataListAny can read it
     * back.
     */
    public void setDataList(String key, List<?> list) {
        // A null list is saved as "[]".
        if (list == null) {
            list = new ArrayList<>();
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, gson.toJson(list));
        // The first element's class stands for all of them. An empty list or a null first item
        // leaves the class key as it was.
        if (!list.isEmpty() && list.get(0) != null) {
            editor.putString(key + CLASS_SUFFIX, list.get(0).getClass().getName());
        }
        // Both keys go in one apply, so they are written together.
        editor.apply();
    }

    /**
     * @return the saved list of strings, empty when nothing was saved
     */
    public List<String> getDataList(String key) {
        String json = getString(key);
        if (json == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * @return the saved list with its elements of the class they were saved with, empty when
     * nothing was saved
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getDataListAny(String key) {
        String json = getString(key);
        String className = getString(key + CLASS_SUFFIX);
        // A list saved empty has no class key and reads back as empty.
        if (json == null || className == null) {
            return new ArrayList<>();
        }
        try {
            // The stored name must still resolve; otherwise the result is empty.
            Class<?> cls = Class.forName(className);
            // The ArrayList<cls> type is built at runtime, so Gson creates cls objects rather than
            // maps.
            return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Clears every saved value.
     */
    public void removeAll() {
        // This clears the whole file, including the session values that getH5QueryParam reads.
        prefs.edit().clear().apply();
    }
}
