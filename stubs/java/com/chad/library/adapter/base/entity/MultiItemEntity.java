// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry serves here: only
// the members this app calls, written from its callers.
package com.chad.library.adapter.base.entity;

/**
 * A row that tells its view type (BaseMultiItemQuickAdapter picks the layout registered for it).
 */
public interface MultiItemEntity {

    int getItemType();
}
