/*
 * Screen with a title and two tabs, each holding its own ChooseFragment, paged by a ViewPager that
 * a TabLayout mirrors. onCreate sets the layout and runs ButterKnife binding, then testInit builds
 * the fragments and titles and wires the adapter, the pager and the tabs. Both click callbacks are
 * empty.
 */
package com.sollenia.dshappiness.view.fm.aty;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.view.fm.adapter.CmPagerAdpter;
import com.sollenia.dshappiness.view.fm.base.BaseExActivity;
import com.sollenia.dshappiness.view.fm.fragment.ChooseFragment;
import com.sollenia.dshappiness.view.fm.listener.OnBaseClickLister;
import com.sollenia.dshappiness.view.fm.listener.onBaseOnclickExParamLister;

import java.util.ArrayList;
import java.util.List;

public class ChooseAty extends BaseExActivity implements OnBaseClickLister, onBaseOnclickExParamLister {

    /**
     * Two separate instances let each tab keep its own fragment state.
     */
    ChooseFragment FacilitieChooseFrg = null;
    ChooseFragment DerviceChooseFrg = null;
    @BindView(R.id.cm_viewpager)
    ViewPager cmViewpager;
    @BindView(R.id.cm_tab)
    TabLayout cmTab;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    CmPagerAdpter adpter;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_aty);
        ButterKnife.bind(this);
        testInit();
    }

    /**
     * test
     */
    private void testInit() {
        // Looks up again the views ButterKnife already bound; it must run after setContentView, or
        // the lookups return null.
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("选择设施/设备");
        cmTab = (TabLayout) findViewById(R.id.cm_tab);
        cmViewpager = (ViewPager) findViewById(R.id.cm_viewpager);

        DerviceChooseFrg = new ChooseFragment();
        FacilitieChooseFrg = new ChooseFragment();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Insertion order pairs each fragment with the title at the same index, so index 0 is
        // DerviceChooseFrg with the first title.
        fragments.add(DerviceChooseFrg);
        fragments.add(FacilitieChooseFrg);
        // The padding spaces are part of the text the tab shows.
        titles.add("      设备     ");
        titles.add("      设施      ");
        adpter = new CmPagerAdpter(getSupportFragmentManager(), fragments, titles);
        cmViewpager.setAdapter(adpter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // be set on the pager first.
        cmTab.setupWithViewPager(cmViewpager);
    }

    @Override
    public void OnClick(View view, int position) {

    }

    @Override
    public void OnClick(View view, int position, String s, int... type) {

    }
}
