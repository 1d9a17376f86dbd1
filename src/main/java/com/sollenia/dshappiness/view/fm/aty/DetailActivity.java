/*
 * Activity that sets its layout and calls an empty initView, so the layout is shown unchanged.
 */
package com.sollenia.dshappiness.view.fm.aty;

import android.os.Bundle;

import com.sollenia.dshappiness.R;
import com.sollenia.dshappiness.view.fm.base.BaseExActivity;

public class DetailActivity extends BaseExActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        initView();
    }

    @Override
    protected void initView() {

    }
}
