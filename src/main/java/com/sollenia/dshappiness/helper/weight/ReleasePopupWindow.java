package com.sollenia.dshappiness.helper.weight;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollenia.dshappiness.R;

/**
 * Bottom menu shown over the screen. One form offers what to release (话题 or 闲置); the other
 * offers the operations on a post, each passed on with its type and its label.
 */
public class ReleasePopupWindow extends PopupWindow {

    /**
     * Release menu: i is the release type, 1 for 话题 and 2 for 闲置.
     */
    public ReleasePopupWindow(Context context, final OnBaseClickLister lister) {
        // The menu is inflated without a parent, so its root layout params are dropped and the
        // size comes from the arguments. focusable = true sends the back key to the popup.
        super(LayoutInflater.from(context).inflate(R.layout.release_popup_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        init();
        setOption(R.id.tv_release_topic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes before the caller reacts to the choice.
                dismiss();
                lister.click(v, 1);
            }
        });
        setOption(R.id.tv_release_idle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                lister.click(v, 2);
            }
        });
    }

    /**
     * Post operations: type 1 生成报修单, 2 生成投诉单, 3 置顶 (or 取消置顶, the label the caller
     * sets on R.id.stick), 4 下架, 5 屏蔽. The title is the label of the tapped row.
     */
    public ReleasePopupWindow(Context context, final OnCommentClickLister lister) {
        super(LayoutInflater.from(context).inflate(R.layout.release_comment_popup_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        init();
        int[] ids = {R.id.tv_repair_order, R.id.tv_complaint_order, R.id.stick, R.id.tv_sold_out, R.id.tv_shielding};
        for (int i = 0; i < ids.length; i++) {
            // Each type is its position plus one, so the order of ids fixes the meanings listed
            // above.
            final int type = i + 1;
            setOption(ids[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This form does not dismiss; the caller closes the menu. Every id must be a
                    // TextView for the cast to hold.
                    lister.click(v, type, ((TextView) v).getText().toString());
                }
            });
        }
    }

    private void init() {
        // A background lets a touch outside the menu or the back key close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        // Both layouts must contain tv_cancel.
        setOption(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setOption(int id, View.OnClickListener listener) {
        // An id missing from the layout throws a NullPointerException here.
        getContentView().findViewById(id).setOnClickListener(listener);
    }

    public interface OnBaseClickLister {
        void click(View view, int i);
    }

    public interface OnCommentClickLister {
        void click(View view, int type, String title);
    }
}
