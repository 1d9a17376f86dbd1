package com.sollenia.dshappiness.viewmodel

import android.databinding.BaseObservable

/**
 * Base of every view model; notifyChange / notifyPropertyChanged come from BaseObservable.
 */
open class BaseViewModel : BaseObservable()
