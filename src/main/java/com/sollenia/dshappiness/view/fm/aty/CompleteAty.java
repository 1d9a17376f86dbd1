/*
 * Activity that only sets its layout in onCreate; initView and both click callbacks are empty, so
 * nothing in the layout is wired.
 */
package com.sollenia.dshappiness.view.fm.aty;

import android.os.Bundle;
import android.view.View;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.view.fm.base.BaseExActivity;
import com.sollenia.dshappiness.view.fm.listener.OnBaseClickLister;
import com.sollenia.dshappiness.view.fm.listener.onBaseOnclickExParamLister;

public class CompleteAty extends BaseExActivity implements OnBaseClickLister, onBaseOnclickExParamLister {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_aty);
    }

    @Override
    public void OnClick(View view, int position) {

    }

    @Override
    public void OnClick(View view, int position, String s, int... type) {

    }

    /**
     * Empty, and onCreate does not call it.
     */
    @Override
    protected void initView() {

    }
}
