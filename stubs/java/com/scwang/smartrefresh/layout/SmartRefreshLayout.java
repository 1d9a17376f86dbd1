// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves here: only the members
// this app calls, written from its callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container whose content can be pulled down to refresh: pulling down while the content is at its top shows the
 * header; released past the header's height it refreshes (the OnRefreshListener is called and the header says so)
 * until finishRefresh.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private RefreshHeader mRefreshHeader;
    private OnRefreshListener mRefreshListener;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        View view = header.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP));
        return this;
    }

    private RefreshHeader header() {
        if (mRefreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        return mRefreshHeader;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Whether the list scrolls to show what a load-more added: this layout has no load-more, so nothing to set. */
    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        // The flag is ignored in this stub, while the library stores it and uses it when a
        // load-more adds content.
        return this;
    }

    /** Whether a load-more footer follows the content once all is loaded: this layout has no footer. */
    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        // The flag is ignored in this stub, while the library stores it for its load-more footer.
        return this;
    }

    private void startRefresh() {
        mRefreshing = true;
        RefreshHeader header = header();
        header.getView().setVisibility(VISIBLE);
        header.getView().bringToFront();
        header.onRefreshing();
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        if (mRefreshHeader != null) {
            mRefreshHeader.onFinish();
            // The header is hidden at once in this stub, while the library keeps the header's
            // finished state showing for a moment and then animates it back.
            mRefreshHeader.getView().setVisibility(GONE);
        }
        return this;
    }

    // ---- pull gesture

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing && ev.getY() - mDownY > touchSlop && !contentCanScrollUp()) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && !mRefreshing && !contentCanScrollUp();
        }
        RefreshHeader header = header();
        float pulled = ev.getY() - mDownY;
        boolean release = pulled >= header.getView().getMinimumHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The header is laid over the content in this stub, while the library moves the
                // content down along with the pull.
                header.getView().setVisibility(pulled > 0 ? VISIBLE : GONE);
                header.getView().bringToFront();
                header.onPulling(release);
                return true;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                if (release) {
                    startRefresh();
                } else {
                    header.getView().setVisibility(GONE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                header.getView().setVisibility(GONE);
                return true;
            default:
                return true;
        }
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mRefreshHeader == null || child != mRefreshHeader.getView()) && canScrollUp(child)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScrollUp(View view) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
