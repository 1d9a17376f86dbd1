/*
 * Activity that only sets its layout; initView and both click callbacks are empty, so no view is
 * wired.
 */
package com.sollenia.dshappiness.view.fm.aty;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.view.fm.base.BaseExActivity;
import com.sollenia.dshappiness.view.fm.listener.OnBaseClickLister;
import com.sollenia.dshappiness.view.fm.listener.onBaseOnclickExParamLister;

/**
 * The layout is set in onCreate, which runs for every launch, persistable or not.
 */
public class ForwardWorkbillAty extends BaseExActivity implements OnBaseClickLister, onBaseOnclickExParamLister {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch and holds the saved state when the activity
        // is re-created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward_workbill);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void OnClick(View view, int position) {

    }

    @Override
    public void OnClick(View view, int position, String s, int... type) {

    }
}
