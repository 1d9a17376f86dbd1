// Stand-in for NineGridView (com.lzy.ninegrid), which no registry serves here: only the members this app calls, written
// from its callers.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Up to nine pictures in a grid: one picture alone fills the width (a square), four make two rows of two, others fill
 * rows of three. Pictures are loaded through the ImageLoader the app sets once with setImageLoader.
 */
public class NineGridView extends ViewGroup {

    public static final int MAX_SIZE = 9;

    private static ImageLoader mImageLoader;

    private NineGridViewAdapter mAdapter;
    private List<ImageInfo> mImageInfo;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;
    private final int gridSpacing;

    /**
     * Loads pictures into the grid's cells.
     */
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The spacing is fixed at 3dp in this stub, while the library reads it from the layout's
        // attributes and uses 3dp only as the default.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public NineGridViewAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        List<ImageInfo> all = adapter == null ? null : adapter.getImageInfo();
        if (all == null || all.isEmpty()) {
            mImageInfo = null;
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Pictures past the ninth are dropped without any mark in this stub; the library's limit
        // can be changed with setMaxSize.
        mImageInfo = all.size() > MAX_SIZE ? all.subList(0, MAX_SIZE) : all;
        int size = mImageInfo.size();
        if (size == 1) {
            columnCount = 1;
        } else if (size == 4) {
            columnCount = 2;
        } else {
            columnCount = 3;
        }
        rowCount = (size + columnCount - 1) / columnCount;
        for (int i = 0; i < size; i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.onImageItemClick(getContext(), NineGridView.this, index, mAdapter.getImageInfo());
                }
            });
            addView(imageView);
            if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), imageView, mImageInfo.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        if (mImageInfo != null && !mImageInfo.isEmpty() && totalWidth > 0) {
            gridWidth = (totalWidth - gridSpacing * 2) / 3;
            if (mImageInfo.size() == 1) {
                gridWidth = Math.min(totalWidth, gridWidth * 2 + gridSpacing);
            }
            gridHeight = gridWidth;
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int cellSpec = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(cellSpec, MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridWidth + gridSpacing) * column;
            int top = getPaddingTop() + (gridHeight + gridSpacing) * row;
            getChildAt(i).layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
