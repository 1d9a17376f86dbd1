package com.sollenia.dshappiness.helper.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of overlapping round avatars. It holds a fixed number of SDCircleImageView slots, all
 * hidden at first; the ShowAvatarListener fills and shows them. Visible slots are laid out from
 * the left in slot order, each one overlapping the one before it.
 */
public class SDAvatarListLayout extends ViewGroup {

    private static final int AVATAR_COUNT = 6;
    private static final int AVATAR_SIZE_DP = 24;
    private static final int OVERLAP_DP = 8;

    private final List<SDCircleImageView> mAvatarList = new ArrayList<>();
    private final int mAvatarSize;
    private final int mOverlap;

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // dp are rounded to pixels; at density 2.0 this gives 48 px, and the overlap gives 16 px.
        mAvatarSize = (int) (AVATAR_SIZE_DP * density + 0.5f);
        mOverlap = (int) (OVERLAP_DP * density + 0.5f);
        for (int i = 0; i < AVATAR_COUNT; i++) {
            SDCircleImageView avatar = new SDCircleImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setVisibility(View.GONE);
            mAvatarList.add(avatar);
            // The six slots are created only here; a listener can change them but not add more.
            addView(avatar, new LayoutParams(mAvatarSize, mAvatarSize));
        }
    }

    /**
     * Hands the slots to the listener at once, so it can load pictures and set visibilities.
     */
    public void setAvatarListListener(ShowAvatarListener listener) {
        // The listener runs at once, and the relayout picks up the visibilities it set.
        listener.showImageView(mAvatarList);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int visible = 0;
        for (SDCircleImageView avatar : mAvatarList) {
            if (avatar.getVisibility() != View.GONE) {
                avatar.measure(MeasureSpec.makeMeasureSpec(mAvatarSize, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mAvatarSize, MeasureSpec.EXACTLY));
                visible++;
            }
        }
        // Three visible slots at 48 px with a 16 px overlap give 48 + 2 × 32 = 112 px.
        int width = visible == 0 ? 0 : mAvatarSize + (visible - 1) * (mAvatarSize - mOverlap);
        // resolveSize keeps the wanted size within what the parent allows.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(mAvatarSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (SDCircleImageView avatar : mAvatarList) {
            if (avatar.getVisibility() != View.GONE) {
                avatar.layout(left, top, left + mAvatarSize, top + mAvatarSize);
                // Each slot starts 32 px after the previous one in that example. Later slots are
                // drawn over earlier ones because children draw in the order they were added.
                left += mAvatarSize - mOverlap;
            }
        }
    }

    /**
     * Receives the avatar slots in order.
     */
    public interface ShowAvatarListener {
        void showImageView(List<SDCircleImageView> list);
    }
}
