// Stand-in for Phoenix (com.guoxiaoxing.phoenix), which no registry serves here: only the members this app calls,
// written from its callers.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;

import java.util.ArrayList;
import java.util.List;

/**
 * What a picker is to do. Picking opens Android's own picker (ACTION_GET_CONTENT) for the file type;
 * Phoenix.result then gives the picked media: those picked before (pickedMediaList) followed by the new ones, at most
 * maxPickNumber, each at most mediaFilterSize KB. Browsing (TYPE_BROWSER_PICTURE) shows the picked pictures full
 * screen through the configured ImageLoader. The look of the library's own picker screens (theme, span count,
 * thumbnail size, animation, click sound, preview, camera, compression, video length) has no counterpart in Android's
 * picker: those setters change nothing.
 */
public class PhoenixOption {

    public static final int THEME_RED = 1;
    public static final int THEME_BLUE = 2;

    private static final int TYPE_BROWSER_PICTURE = 3;

    private int fileType = MimeType.TYPE_ALL;
    private int maxPickNumber = 9;
    private int mediaFilterSize;
    private List<MediaEntity> pickedMediaList = new ArrayList<MediaEntity>();

    public PhoenixOption theme(int theme) {
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int maxPickNumber) {
        this.maxPickNumber = maxPickNumber;
        return this;
    }

    /**
     * This is ignored, because Android's picker takes no minimum, unlike Phoenix's own picker,
     * which will not confirm fewer.
     */
    public PhoenixOption minPickNumber(int minPickNumber) {
        return this;
    }

    public PhoenixOption spanCount(int spanCount) {
        return this;
    }

    public PhoenixOption enablePreview(boolean enablePreview) {
        return this;
    }

    public PhoenixOption enableCamera(boolean enableCamera) {
        return this;
    }

    public PhoenixOption enableAnimation(boolean enableAnimation) {
        return this;
    }

    public PhoenixOption enableCompress(boolean enableCompress) {
        return this;
    }

    public PhoenixOption compressPictureFilterSize(int kb) {
        return this;
    }

    public PhoenixOption compressVideoFilterSize(int kb) {
        return this;
    }

    public PhoenixOption thumbnailHeight(int thumbnailHeight) {
        return this;
    }

    public PhoenixOption thumbnailWidth(int thumbnailWidth) {
        return this;
    }

    public PhoenixOption enableClickSound(boolean enableClickSound) {
        return this;
    }

    public PhoenixOption videoFilterTime(int seconds) {
        return this;
    }

    public PhoenixOption mediaFilterSize(int kb) {
        this.mediaFilterSize = kb;
        return this;
    }

    public PhoenixOption pickedMediaList(List<MediaEntity> pickedMediaList) {
        this.pickedMediaList = pickedMediaList == null ? new ArrayList<MediaEntity>()
                : new ArrayList<MediaEntity>(pickedMediaList);
        return this;
    }

    public int getMaxPickNumber() {
        return maxPickNumber;
    }

    public int getMediaFilterSize() {
        return mediaFilterSize;
    }

    public List<MediaEntity> getPickedMediaList() {
        return pickedMediaList;
    }

    public void start(Activity activity, int type, int requestCode) {
        if (type == TYPE_BROWSER_PICTURE) {
            browse(activity);
        } else {
            Phoenix.onPickStarted(activity, this);
            activity.startActivityForResult(pickIntent(), requestCode);
        }
    }

    public void start(Fragment fragment, int type, int requestCode) {
        if (type == TYPE_BROWSER_PICTURE) {
            browse(fragment.getActivity());
        } else {
            Phoenix.onPickStarted(fragment.getActivity(), this);
            fragment.startActivityForResult(pickIntent(), requestCode);
        }
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any type but images opens on all files, unlike Phoenix, which lists only media of the
        // asked type.
        intent.setType(fileType == MimeType.TYPE_IMAGE ? "image/*" : "*/*");
        // Android's picker is given no maximum: with two or more slots left, any number can be
        // picked, and the excess is dropped later.
        if (maxPickNumber - pickedMediaList.size() > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    private void browse(Context context) {
        final List<MediaEntity> media = pickedMediaList;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return media.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                if (Phoenix.config().getImageLoader() != null) {
                    Phoenix.config().getImageLoader().loadImage(container.getContext(), page,
                            media.get(position).getFinalPath(), fileType);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dialog.setContentView(pager);
        dialog.show();
    }
}
