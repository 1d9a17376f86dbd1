/*
 * Screen with a list and a row that opens CreateWorkOrderAty. ButterKnife binding attaches
 * butterKniefClick to the create row and to gd_state_rv. initView then sets a new listener on the
 * create row, and setOnClickListener replaces the earlier one, so taps there go through the
 * anonymous listener. Both paths open CreateWorkOrderAty with an empty bundle.
 */
package com.sollenia.dshappiness.view.fm.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.helper.NavigatorKt;
import com.sollenia.dshappiness.view.fm.base.BaseExActivity;
import com.sollenia.dshappiness.view.fm.listener.OnBaseClickLister;
import com.sollenia.dshappiness.view.fm.listener.onBaseOnclickExParamLister;

public class FacilitiesAty extends BaseExActivity implements OnBaseClickLister, onBaseOnclickExParamLister {

    @BindView(R.id.jhgd_rv)
    RecyclerView jhgdRv;
    @BindView(R.id.ll_create_workbill)
    LinearLayout llCreateWorkbill;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilities_aty);
        ButterKnife.bind(this);
        mContext = this;
        // Runs after ButterKnife.bind, so its listener is the one that stays on the create row.
        initView();
    }

    @Override
    protected void initView() {
        llCreateWorkbill = (LinearLayout) findViewById(R.id.ll_create_workbill);
        llCreateWorkbill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigatorKt.navigateToActivity(mContext, CreateWorkOrderAty.class, new Bundle());
            }
        });
    }

    /**
     * ButterKnife
     */
    @OnClick({R.id.ll_create_workbill, R.id.gd_state_rv})
    public void butterKniefClick(View view) {
        // Only the ids listed in @OnClick reach this switch; the gd_state_rv case only logs.
        switch (view.getId()) {
            case R.id.ll_create_workbill:
                Log.d("devTest", "跳转");
                NavigatorKt.navigateToActivity(mContext, CreateWorkOrderAty.class, new Bundle());
                break;
            case R.id.gd_state_rv:
                System.out.println("12312");
                Log.d("devTest", "跳转");
                break;
        }
    }

    @Override
    public void OnClick(View view, int position) {

    }

    @Override
    public void OnClick(View view, int position, String s, int... type) {

    }
}
