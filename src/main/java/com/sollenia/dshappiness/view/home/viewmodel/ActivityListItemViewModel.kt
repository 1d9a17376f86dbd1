package com.sollenia.dshappiness.view.home.viewmodel

import com.sollenia.dshappiness.model.data.CommunityActivityList

/**
 * One activity on the home page: its title and praise count.
 */
class ActivityListItemViewModel(activity: CommunityActivityList.Body.Data) {
    val title: String = activity.title
    /**
     * Kept as text and shown as given.
     */
    val praiseCount: String = activity.praiseCount
}
