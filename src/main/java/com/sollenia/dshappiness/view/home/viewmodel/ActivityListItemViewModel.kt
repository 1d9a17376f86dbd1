package com.sollenia.dshappiness.view.home.viewmodel

import com.sollenia.dshappiness.model.data.CommunityActivityList

/**
 * One activity on the home page: its title, praise count and banner image.
 */
class ActivityListItemViewModel(activity: CommunityActivityList.Body.Data) {
    val title: String = activity.title
    val praiseCount: String = activity.praiseCount
    val bannerUrl: String = activity.bannerUrl
}
