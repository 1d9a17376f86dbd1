// Stand-in for the Miaodou door SDK's OpenDoorIdStore, which is missing from the tree: only the members MiaodouKeyAgent
// and the upload task call.
package com.dalretec.miaodou.sdk.core.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ids of the open-door records not yet uploaded, kept in preferences as one comma-separated text.
 */
public class OpenDoorIdStore {

    private static final String PREFS_NAME = "md_open_door";
    private static final String KEY_IDS = "ids";
    private static final Object LOCK = new Object();

    private final SharedPreferences prefs;

    public OpenDoorIdStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getIdsText() {
        return prefs.getString(KEY_IDS, "");
    }

    public Iterable<String> getIds() {
        synchronized (LOCK) {
            return readIds();
        }
    }

    /**
     * false when the id is already stored.
     */
    public boolean addId(String id) {
        synchronized (LOCK) {
            List<String> ids = readIds();
            if (ids.contains(id)) {
                return false;
            }
            ids.add(id);
            prefs.edit().putString(KEY_IDS, TextUtils.join(",", ids)).commit();
            return true;
        }
    }

    public void removeId(String id) {
        synchronized (LOCK) {
            List<String> ids = readIds();
            if (ids.remove(id)) {
                prefs.edit().putString(KEY_IDS, TextUtils.join(",", ids)).commit();
            }
        }
    }

    private List<String> readIds() {
        String text = getIdsText();
        List<String> ids = new ArrayList<String>();
        if (!TextUtils.isEmpty(text)) {
            ids.addAll(Arrays.asList(text.split(",")));
        }
        return ids;
    }
}
