// Stand-in for NineGridView (com.lzy.ninegrid), which no registry serves here: only the members this app calls, written
// from its callers.
package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * One picture of a grid: the small one shown in the cell and the big one shown when it is opened.
 */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
