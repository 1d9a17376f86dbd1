package com.sollenia.dshappiness.lib.adapter.recyclerview

import android.databinding.ViewDataBinding

/**
 * Hook run after a row is bound, to adjust its views by position or view type.
 */
interface ItemDecorator {
    /**
     * viewType is the adapter's view type of the row at position.
     */
    fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int)
}
