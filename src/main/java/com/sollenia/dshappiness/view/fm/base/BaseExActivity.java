package com.sollenia.dshappiness.view.fm.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the facility management screens. Each screen sets its own layout in onCreate and builds
 * its views in initView.
 */
public abstract class BaseExActivity extends AppCompatActivity {

    /**
     * This base class never calls it; each screen calls it from its own onCreate.
     */
    protected abstract void initView();
}
