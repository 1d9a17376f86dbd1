// Stand-in for Phoenix (com.guoxiaoxing.phoenix), which no registry serves here: only the members this app calls,
// written from its callers.
package com.guoxiaoxing.phoenix.core.listener;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture into a view of the picker screens (the app's Glide loader, set once with Phoenix.config()).
 */
public interface ImageLoader {

    void loadImage(Context context, ImageView imageView, String imagePath, int loadType);
}
