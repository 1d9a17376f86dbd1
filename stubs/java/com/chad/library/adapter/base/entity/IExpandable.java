// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which no registry serves here: only
// the members this app calls, written from its callers.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A row with sub-rows that BaseQuickAdapter.expand/collapse show and hide.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
