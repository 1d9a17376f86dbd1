package com.sollenia.dshappiness.lib.adapter.recyclerview;

import android.content.Context;

/**
 * MediaAdapter holding up to three items.
 */
public class MediaThreeAdapter extends MediaAdapter {

    public MediaThreeAdapter(Context context) {
        // With three at most, two items give two cells plus the add cell, and three items give no
        // add cell.
        super(context, 3);
    }

    /**
     * The add cell was tapped (named here as the screens name it).
     */
    public interface OnAddMediaListener extends MediaAdapter.OnAddMediaListener {
    }
}
