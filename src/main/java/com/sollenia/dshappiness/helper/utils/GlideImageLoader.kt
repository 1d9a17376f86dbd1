/*
 * Adapts Glide to NineGridView's image-loader callback, so each grid cell loads its url through
 * Glide.
 */
package com.sollenia.dshappiness.helper.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lzy.ninegrid.NineGridView
import com.sollenia.dshappiness.R

/**
 * 九宫格图片加载: NineGridView shows its pictures through Glide.
 */
class GlideImageLoader : NineGridView.ImageLoader {

    override fun onDisplayImage(context: Context, imageView: ImageView, url: String) {
        // The grey colour fills the cell while loading and stays there if the url fails.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions().placeholder(R.color.house_grey).error(R.color.house_grey))
                .into(imageView)
    }
}
