/*
 * getItemOffsets reserves a gap under each child and onDraw fills that same gap across the list's
 * padded width. Both use mHeight, so the line sits exactly in the space made for it.
 */
package com.sollenia.dshappiness.helper.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of one colour below every item of a vertical list.
 */
public class BaseDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mHeight;

    /**
     * @param colorRes colour resource of the divider
     * @param height   divider height in dp
     */
    public BaseDecoration(Context context, int colorRes, int height) {
        mPaint.setColor(ContextCompat.getColor(context, colorRes));
        // Converts dp to pixels with rounding: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, so 3
        // px.
        mHeight = (int) (height * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Starts below the child's bottom margin, which is where the space added by
            // getItemOffsets begins. Only the children currently laid out are visited.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
