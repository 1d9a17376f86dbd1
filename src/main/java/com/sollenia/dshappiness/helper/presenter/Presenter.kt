package com.sollenia.dshappiness.helper.presenter

import android.view.View

/**
 * Click handler the layouts call through their presenter variables.
 */
interface Presenter : View.OnClickListener, View.OnLongClickListener
