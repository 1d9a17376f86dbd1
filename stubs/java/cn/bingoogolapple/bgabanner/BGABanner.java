// Stand-in for BGABanner (cn.bingoogolapple.bgabanner), which no registry serves here (cn.bingoogolapple:bga-banner
// 2.2.6 and 2.2.4 not found): only the members this app calls, written from its callers (GuideActivity).
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A banner of pictures swiped page by page. As a guide: the enter view shows on the last page only, the skip view on
 * the others, and a tap on either calls the GuideDelegate.
 */
public class BGABanner extends RelativeLayout {

    private final ViewPager mViewPager;
    private View mEnterView;
    private View mSkipView;
    private int mPageCount;

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub ignores the banner attributes in attrs and adds no page indicator, unlike
        // BGABanner, which styles itself from those attributes and shows indicator points.
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateGuideViews(position);
            }
        });
    }

    /**
     * @param enterResId id of the view that enters the app (shown on the last page), 0 for none
     * @param skipResId  id of the view that skips the guide (shown on the other pages), 0 for none
     */
    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, final GuideDelegate delegate) {
        View root = getRootView();
        mEnterView = enterResId != 0 ? root.findViewById(enterResId) : null;
        mSkipView = skipResId != 0 ? root.findViewById(skipResId) : null;
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onClickEnterOrSkip();
                }
            }
        };
        if (mEnterView != null) {
            mEnterView.setOnClickListener(click);
        }
        if (mSkipView != null) {
            mSkipView.setOnClickListener(click);
        }
        updateGuideViews(mViewPager.getCurrentItem());
    }

    /**
     * One page per drawable, shown with the scale type given (localImageSize: none is passed, pictures keep their
     * own size).
     */
    public void setData(final BGALocalImageSize localImageSize, final ImageView.ScaleType scaleType,
                        final int... resIds) {
        mPageCount = resIds.length;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return resIds.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(scaleType);
                page.setImageResource(resIds[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateGuideViews(mViewPager.getCurrentItem());
    }

    private void updateGuideViews(int position) {
        boolean last = mPageCount == 0 || position == mPageCount - 1;
        if (mEnterView != null) {
            mEnterView.setVisibility(last ? VISIBLE : GONE);
        }
        if (mSkipView != null) {
            mSkipView.setVisibility(last ? GONE : VISIBLE);
        }
    }
}
