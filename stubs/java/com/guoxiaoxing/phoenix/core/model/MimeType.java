// Stand-in for Phoenix (com.guoxiaoxing.phoenix), which no registry serves here: only the members this app calls,
// written from its callers.
package com.guoxiaoxing.phoenix.core.model;

/**
 * The kinds of media a picker shows.
 */
public final class MimeType {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    private MimeType() {
    }
}
