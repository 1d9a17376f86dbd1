// Stand-in for Phoenix (com.guoxiaoxing.phoenix), which no registry serves here: only the members this app calls,
// written from its callers.
package com.guoxiaoxing.phoenix.core.model;

import java.io.Serializable;

/**
 * A picked file: the file to use on this device (finalPath; the picked file itself, as nothing edits or compresses it).
 */
public class MediaEntity implements Serializable {

    private final String finalPath;

    public MediaEntity(String finalPath) {
        this.finalPath = finalPath;
    }

    public String getFinalPath() {
        return finalPath;
    }
}
