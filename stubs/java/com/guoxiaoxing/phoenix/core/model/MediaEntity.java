// Stand-in for Phoenix (com.guoxiaoxing.phoenix), which no registry serves here: only the members this app calls,
// written from its callers.
package com.guoxiaoxing.phoenix.core.model;

import java.io.Serializable;

/**
 * A picked file: where it is on this device (localPath) and the file to use (finalPath; the same here, as nothing
 * edits or compresses it).
 */
public class MediaEntity implements Serializable {

    private String localPath;
    private String finalPath;

    public MediaEntity(String localPath) {
        this.localPath = localPath;
        this.finalPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getFinalPath() {
        return finalPath;
    }
}
