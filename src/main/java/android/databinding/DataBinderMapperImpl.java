/*
 * Maps between layout resources, the string tags their inflated root views carry, and the binding
 * classes that wrap those views. getDataBinder takes a layout id and a root view, confirms the id
 * through InnerLayoutIdLookup, then checks the view's tag against the literal expected for that
 * layout and builds the matching binding. getLayoutId runs the same table the other way, from a
 * tag string to a layout id. convertBrIdToString turns small integer ids into names through
 * InnerBrLookup. Both lookup tables are static and filled once, so every instance of the mapper
 * answers from the same data.
 */
package android.databinding;

/**
 * Package-private subclass of DataBinderMapper that overrides four lookups: two getDataBinder
 * overloads, getLayoutId and convertBrIdToString. Each answer comes from the two static nested
 * tables or the switch below, and the class holds no fields of its own.
 */
class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  
    /**
     * Keeps no state, so any two instances give identical answers; the tables live in nested
     * classes that the JVM initialises on first use.
     */
    public DataBinderMapperImpl() {
    }
    /**
     * Returns a new binding for a single root view, null for a layout id this mapper does not
     * know, and throws when the id is known but the view's tag is missing or names another layout.
     * Membership is tested first with HashMap.containsValue, a linear scan over the 76 entries, so
     * an unknown id costs one full pass and returns null without touching the view.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Only layouts known to this mapper require a tagged view
        if(InnerLayoutIdLookup.sKeys.containsValue(layoutId)) {
            // The tag is read only after the id is known to be in the table, so a null view here
            // ends in a NullPointerException from getTag. An unknown layout never reaches this
            // line, even with a null view.
            final Object tag = view.getTag();
            // A missing tag throws a plain RuntimeException. That is a different type from the
            // IllegalArgumentException thrown below for a tag that names the wrong layout, so a
            // caller can tell the two failures apart.
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Dispatches on the int layout id. The 76 cases match the 76 entries of
            // InnerLayoutIdLookup one to one, in the same order, and each compares the tag with
            // the same literal used as that entry's key. Adding a layout means adding both a map
            // entry and a case; a case alone is never reached, because the containsValue gate
            // returns null first.
            switch(layoutId) {
                case  com.sollenia.dshappiness.R.layout.bill_history_fragment: {
                    // The literal sits on the left of equals, so a tag that is not a String simply
                    // fails the test. For example, layoutId R.layout.bill_history_fragment with a
                    // view tagged "layout/bill_history_fragment_0" matches and returns a
                    // BillHistoryFragmentBinding built over that view.
                    if ("layout/bill_history_fragment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.BillHistoryFragmentBinding(bindingComponent, view);
                    }
                    // Reached when the view carries a tag for some other layout. For example, a
                    // view tagged "layout/bill_pending_fragment_0" passed with
                    // R.layout.bill_history_fragment produces "The tag for bill_history_fragment
                    // is invalid. Received: layout/bill_pending_fragment_0". The tag is joined in
                    // through its toString.
                    throw new java.lang.IllegalArgumentException("The tag for bill_history_fragment is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.bill_pending_fragment: {
                    if ("layout/bill_pending_fragment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.BillPendingFragmentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for bill_pending_fragment is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.brower_activity: {
                    // The name brower_activity is spelled as the layout file is named. The literal
                    // must match the tag exactly, character for character, and it is never
                    // corrected or normalised.
                    if ("layout/brower_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.BrowerActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for brower_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.choose_building_list_activity: {
                    if ("layout/choose_building_list_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.ChooseBuildingListActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for choose_building_list_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.choose_community_list_activity: {
                    if ("layout/choose_community_list_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.ChooseCommunityListActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for choose_community_list_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.choose_question_new_list_activity: {
                    if ("layout/choose_question_new_list_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.ChooseQuestionNewListActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for choose_question_new_list_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.choose_room_list_activity: {
                    if ("layout/choose_room_list_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.ChooseRoomListActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for choose_room_list_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.choose_unit_list_activity: {
                    if ("layout/choose_unit_list_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.ChooseUnitListActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for choose_unit_list_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.city_house_head_list_item: {
                    // Comparison is whole-string equality, not a prefix test. A view tagged
                    // "layout/city_house_head_list_item_0" matches only this case; passed with
                    // R.layout.city_house_list_item, the check at the next case fails and that
                    // case throws.
                    if ("layout/city_house_head_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CityHouseHeadListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for city_house_head_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.city_house_list_item: {
                    // A view tagged "layout/city_house_list_item_0" must come with this exact
                    // layout id. Sharing the prefix city_house_ with the case above gives no
                    // leniency between the two.
                    if ("layout/city_house_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CityHouseListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for city_house_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.comment_list_item: {
                    if ("layout/comment_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CommentListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for comment_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.comment_newlist_item: {
                    // comment_newlist_item and comment_list_item are separate layouts, each with
                    // its own tag and binding class. Swapping the id for either one throws rather
                    // than building the other binding.
                    if ("layout/comment_newlist_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CommentNewlistItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for comment_newlist_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.community_activity_list_item: {
                    if ("layout/community_activity_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CommunityActivityListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for community_activity_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.community_child_fragment: {
                    if ("layout/community_child_fragment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CommunityChildFragmentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for community_child_fragment is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.community_fragment: {
                    if ("layout/community_fragment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CommunityFragmentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for community_fragment is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.community_list_item: {
                    if ("layout/community_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CommunityListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for community_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.community_new_fragment: {
                    if ("layout/community_new_fragment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CommunityNewFragmentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for community_new_fragment is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.community_newlist_item: {
                    if ("layout/community_newlist_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CommunityNewlistItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for community_newlist_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.content_main: {
                    // content_main follows the same pattern as every other case: one layout id,
                    // one tag literal ending in _0, and one binding class given the component and
                    // the view.
                    if ("layout/content_main_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.ContentMainBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.convenience_phone_list_item: {
                    if ("layout/convenience_phone_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.ConveniencePhoneListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for convenience_phone_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.custom_scanner_activity: {
                    if ("layout/custom_scanner_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CustomScannerActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for custom_scanner_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.custome_dialog_delete_user_item: {
                    // The spelling custome in the layout name carries into the tag literal, the
                    // map key and the binding class name. All three must keep the same spelling or
                    // the lookup and the check drift apart.
                    if ("layout/custome_dialog_delete_user_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CustomeDialogDeleteUserItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for custome_dialog_delete_user_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.custome_dialog_login_item: {
                    if ("layout/custome_dialog_login_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CustomeDialogLoginItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for custome_dialog_login_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.custome_dialog_order_item: {
                    if ("layout/custome_dialog_order_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CustomeDialogOrderItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for custome_dialog_order_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.gridview_order_list_item: {
                    if ("layout/gridview_order_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.GridviewOrderListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for gridview_order_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.guide_activity: {
                    if ("layout/guide_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.GuideActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for guide_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.home_activity_list_item: {
                    if ("layout/home_activity_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.HomeActivityListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for home_activity_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.home_fragment: {
                    if ("layout/home_fragment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.HomeFragmentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.home_new_fragment: {
                    if ("layout/home_new_fragment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.HomeNewFragmentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for home_new_fragment is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.home_news_topics_item: {
                    if ("layout/home_news_topics_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.HomeNewsTopicsItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for home_news_topics_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.home_order_list_item: {
                    // home_order_list_item and home_order_new_list_item (next case) differ only by
                    // the inner word new. Each accepts only its own tag, so a view inflated from
                    // one can never be bound as the other.
                    if ("layout/home_order_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.HomeOrderListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for home_order_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.home_order_new_list_item: {
                    if ("layout/home_order_new_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.HomeOrderNewListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for home_order_new_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.home_services_list_item: {
                    if ("layout/home_services_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.HomeServicesListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for home_services_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.house_fragment: {
                    if ("layout/house_fragment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.HouseFragmentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for house_fragment is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.house_keeper_team_list_activity: {
                    if ("layout/house_keeper_team_list_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.HouseKeeperTeamListActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for house_keeper_team_list_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.house_keeper_team_list_item: {
                    if ("layout/house_keeper_team_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.HouseKeeperTeamListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for house_keeper_team_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.login_activity: {
                    if ("layout/login_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.LoginActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.main_activity: {
                    if ("layout/main_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MainActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_community_list_activity: {
                    if ("layout/mine_community_list_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineCommunityListActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_community_list_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_fragment: {
                    if ("layout/mine_fragment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineFragmentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_house_list_activity: {
                    if ("layout/mine_house_list_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineHouseListActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_house_list_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_house_list_item: {
                    if ("layout/mine_house_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineHouseListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_house_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_notice_activity: {
                    if ("layout/mine_notice_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineNoticeActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_notice_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_order_history_bx_list_item: {
                    // The bx and by variants are two distinct layouts with their own tags and
                    // binding classes. The names are used exactly as the layout files name them.
                    if ("layout/mine_order_history_bx_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineOrderHistoryBxListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_order_history_bx_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_order_history_by_list_item: {
                    if ("layout/mine_order_history_by_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineOrderHistoryByListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_order_history_by_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_order_history_list_activity: {
                    if ("layout/mine_order_history_list_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineOrderHistoryListActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_order_history_list_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_order_history_list_item: {
                    if ("layout/mine_order_history_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineOrderHistoryListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_order_history_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_topic_activity: {
                    // As elsewhere, construction happens only after the tag check, so a failed
                    // check never creates a binding object.
                    if ("layout/mine_topic_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineTopicActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_topic_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.mine_topic_comment_list_item: {
                    if ("layout/mine_topic_comment_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.MineTopicCommentListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for mine_topic_comment_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.news_topics_item: {
                    if ("layout/news_topics_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.NewsTopicsItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for news_topics_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.notification_news_list_item: {
                    if ("layout/notification_news_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.NotificationNewsListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for notification_news_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.notification_notice_list_item: {
                    if ("layout/notification_notice_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.NotificationNoticeListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for notification_notice_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.open_door_key_list_activity: {
                    if ("layout/open_door_key_list_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.OpenDoorKeyListActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for open_door_key_list_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.open_door_key_list_item: {
                    if ("layout/open_door_key_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.OpenDoorKeyListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for open_door_key_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.pay_activity: {
                    // Example: R.layout.pay_activity with a view tagged "layout/pay_activity_0"
                    // returns a new PayActivityBinding. The same id with a null tag would already
                    // have thrown at the null check above.
                    if ("layout/pay_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.PayActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for pay_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.profile_activity: {
                    if ("layout/profile_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.ProfileActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.property_payment_activity: {
                    if ("layout/property_payment_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.PropertyPaymentActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for property_payment_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.quick_list_item: {
                    if ("layout/quick_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.QuickListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for quick_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.quick_order_content_list_item: {
                    if ("layout/quick_order_content_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.QuickOrderContentListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for quick_order_content_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.quick_order_menu_list_item: {
                    if ("layout/quick_order_menu_list_item_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.QuickOrderMenuListItemBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for quick_order_menu_list_item is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.set_activity: {
                    if ("layout/set_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.SetActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for set_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.splash_activity: {
                    if ("layout/splash_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.SplashActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.submit_repair_activity: {
                    // submit_repair_activity and submit_repair_new_activity are checked against
                    // different literals. A view tagged "layout/submit_repair_new_activity_0"
                    // passed with R.layout.submit_repair_activity throws here.
                    if ("layout/submit_repair_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.SubmitRepairActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for submit_repair_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.submit_repair_new_activity: {
                    if ("layout/submit_repair_new_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.SubmitRepairNewActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for submit_repair_new_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.submit_topic_activity: {
                    if ("layout/submit_topic_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.SubmitTopicActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for submit_topic_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.submit_topic_new_activity: {
                    if ("layout/submit_topic_new_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.SubmitTopicNewActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for submit_topic_new_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.topic_detail_activity: {
                    if ("layout/topic_detail_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.TopicDetailActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_detail_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.topic_detail_new_activity: {
                    if ("layout/topic_detail_new_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.TopicDetailNewActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for topic_detail_new_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.about_activity: {
                    // The cases from here on do not continue alphabetically. That makes no
                    // difference, because a switch selects by value, and the map, a HashMap, keeps
                    // no order either.
                    if ("layout/about_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.AboutActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.add_house_activity: {
                    if ("layout/add_house_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.AddHouseActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for add_house_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.comment_detail_activity: {
                    if ("layout/comment_detail_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.CommentDetailActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for comment_detail_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.dialog_comment: {
                    if ("layout/dialog_comment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.DialogCommentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.empty_layout: {
                    // empty_layout is handled like any other entry: its root view must still carry
                    // the tag "layout/empty_layout_0", and a null tag throws before this case is
                    // reached.
                    if ("layout/empty_layout_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.EmptyLayoutBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.input_code_activity: {
                    if ("layout/input_code_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.InputCodeActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for input_code_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.phone_open_door_activity: {
                    if ("layout/phone_open_door_activity_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.PhoneOpenDoorActivityBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for phone_open_door_activity is invalid. Received: " + tag);
                }
                case  com.sollenia.dshappiness.R.layout.refresh_fragment: {
                    // Last case. Every case returns or throws, so control leaves the switch only
                    // if a map value had no matching case, which the one-to-one pairing above
                    // rules out.
                    if ("layout/refresh_fragment_0".equals(tag)) {
                        return new com.sollenia.dshappiness.databinding.RefreshFragmentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for refresh_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Returned only when containsValue found no entry for layoutId. A null here means this
        // mapper has no binding for that layout; it does not mean a tag check failed.
        return null;
    }

    /**
     * The overload for several root views returns null whatever arguments it gets. No layout in
     * this mapper is bound through an array of views.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0 without touching the table, the same result as a tag the table does
        // not know.
        if (tag == null) {
            return 0;
        }
        // Direct hash lookup on the tag string, the reverse of the containsValue scan in
        // getDataBinder. For example, "layout/login_activity_0" yields R.layout.login_activity.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An absent key gives a null Integer, which is turned into 0 before unboxing, so no
        // NullPointerException can come from the return. Callers therefore receive 0 both for an
        // unknown tag such as "layout/login_activity_1" and for null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it does not hold, so ids outside 0 to 17 give
        // null. For example, 3 gives "code" and 18 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the id-to-name table as a static SparseArray keyed by int. The JVM runs the static
     * block once, the first time convertBrIdToString touches sKeys.
     */
    private static class InnerBrLookup {
        static android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(19);
        static {
            // Keys run without gaps from 0 to 17, one name each, so the table holds 18 entries. Id
            // 0 maps to "_all" like any other key; it gets no special handling here.
            sKeys.put(0, "_all");
            sKeys.put(1, "appPresenter");
            sKeys.put(2, "checkOrder");
            sKeys.put(3, "code");
            sKeys.put(4, "houseKeeperImg");
            sKeys.put(5, "houseProjectScore");
            sKeys.put(6, "item");
            sKeys.put(7, "items");
            sKeys.put(8, "myPendingBill");
            sKeys.put(9, "nowPhone");
            sKeys.put(10, "number");
            sKeys.put(11, "phone");
            sKeys.put(12, "presenter");
            sKeys.put(13, "presenterApp");
            sKeys.put(14, "showView");
            sKeys.put(15, "showVisibility");
            sKeys.put(16, "userinfo");
            // Highest key. Ids added after "vm" must continue from 18, or an existing name is
            // overwritten by put.
            sKeys.put(17, "vm");
        }
    }

    /**
     * Tag-to-layout table that both getDataBinder (through its values) and getLayoutId (through
     * its keys) depend on. Filled once by its static block on first use of sKeys.
     */
    private static class InnerLayoutIdLookup {
        /**
         * sKeys is a static field that is not final, so any code in this file could replace or
         * change the table. The switch in getDataBinder relies on it holding exactly the entries
         * listed below.
         */
        static java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(98);
        static {
            // Each key is "layout/" plus the layout name plus "_0", and must equal, character for
            // character, the literal the matching switch case compares with. Changing a key here
            // without its case makes getLayoutId and getDataBinder disagree about that layout.
            sKeys.put("layout/bill_history_fragment_0", com.sollenia.dshappiness.R.layout.bill_history_fragment);
            sKeys.put("layout/bill_pending_fragment_0", com.sollenia.dshappiness.R.layout.bill_pending_fragment);
            sKeys.put("layout/brower_activity_0", com.sollenia.dshappiness.R.layout.brower_activity);
            sKeys.put("layout/choose_building_list_activity_0", com.sollenia.dshappiness.R.layout.choose_building_list_activity);
            sKeys.put("layout/choose_community_list_activity_0", com.sollenia.dshappiness.R.layout.choose_community_list_activity);
            sKeys.put("layout/choose_question_new_list_activity_0", com.sollenia.dshappiness.R.layout.choose_question_new_list_activity);
            sKeys.put("layout/choose_room_list_activity_0", com.sollenia.dshappiness.R.layout.choose_room_list_activity);
            sKeys.put("layout/choose_unit_list_activity_0", com.sollenia.dshappiness.R.layout.choose_unit_list_activity);
            sKeys.put("layout/city_house_head_list_item_0", com.sollenia.dshappiness.R.layout.city_house_head_list_item);
            sKeys.put("layout/city_house_list_item_0", com.sollenia.dshappiness.R.layout.city_house_list_item);
            sKeys.put("layout/comment_list_item_0", com.sollenia.dshappiness.R.layout.comment_list_item);
            sKeys.put("layout/comment_newlist_item_0", com.sollenia.dshappiness.R.layout.comment_newlist_item);
            sKeys.put("layout/community_activity_list_item_0", com.sollenia.dshappiness.R.layout.community_activity_list_item);
            sKeys.put("layout/community_child_fragment_0", com.sollenia.dshappiness.R.layout.community_child_fragment);
            sKeys.put("layout/community_fragment_0", com.sollenia.dshappiness.R.layout.community_fragment);
            sKeys.put("layout/community_list_item_0", com.sollenia.dshappiness.R.layout.community_list_item);
            sKeys.put("layout/community_new_fragment_0", com.sollenia.dshappiness.R.layout.community_new_fragment);
            sKeys.put("layout/community_newlist_item_0", com.sollenia.dshappiness.R.layout.community_newlist_item);
            sKeys.put("layout/content_main_0", com.sollenia.dshappiness.R.layout.content_main);
            sKeys.put("layout/convenience_phone_list_item_0", com.sollenia.dshappiness.R.layout.convenience_phone_list_item);
            sKeys.put("layout/custom_scanner_activity_0", com.sollenia.dshappiness.R.layout.custom_scanner_activity);
            sKeys.put("layout/custome_dialog_delete_user_item_0", com.sollenia.dshappiness.R.layout.custome_dialog_delete_user_item);
            sKeys.put("layout/custome_dialog_login_item_0", com.sollenia.dshappiness.R.layout.custome_dialog_login_item);
            sKeys.put("layout/custome_dialog_order_item_0", com.sollenia.dshappiness.R.layout.custome_dialog_order_item);
            sKeys.put("layout/gridview_order_list_item_0", com.sollenia.dshappiness.R.layout.gridview_order_list_item);
            sKeys.put("layout/guide_activity_0", com.sollenia.dshappiness.R.layout.guide_activity);
            sKeys.put("layout/home_activity_list_item_0", com.sollenia.dshappiness.R.layout.home_activity_list_item);
            sKeys.put("layout/home_fragment_0", com.sollenia.dshappiness.R.layout.home_fragment);
            sKeys.put("layout/home_new_fragment_0", com.sollenia.dshappiness.R.layout.home_new_fragment);
            sKeys.put("layout/home_news_topics_item_0", com.sollenia.dshappiness.R.layout.home_news_topics_item);
            sKeys.put("layout/home_order_list_item_0", com.sollenia.dshappiness.R.layout.home_order_list_item);
            sKeys.put("layout/home_order_new_list_item_0", com.sollenia.dshappiness.R.layout.home_order_new_list_item);
            sKeys.put("layout/home_services_list_item_0", com.sollenia.dshappiness.R.layout.home_services_list_item);
            sKeys.put("layout/house_fragment_0", com.sollenia.dshappiness.R.layout.house_fragment);
            sKeys.put("layout/house_keeper_team_list_activity_0", com.sollenia.dshappiness.R.layout.house_keeper_team_list_activity);
            sKeys.put("layout/house_keeper_team_list_item_0", com.sollenia.dshappiness.R.layout.house_keeper_team_list_item);
            // Worked pair: getLayoutId("layout/login_activity_0") returns the value stored here,
            // and getDataBinder with that value and a view carrying the same tag returns a
            // LoginActivityBinding.
            sKeys.put("layout/login_activity_0", com.sollenia.dshappiness.R.layout.login_activity);
            sKeys.put("layout/main_activity_0", com.sollenia.dshappiness.R.layout.main_activity);
            sKeys.put("layout/mine_community_list_activity_0", com.sollenia.dshappiness.R.layout.mine_community_list_activity);
            sKeys.put("layout/mine_fragment_0", com.sollenia.dshappiness.R.layout.mine_fragment);
            sKeys.put("layout/mine_house_list_activity_0", com.sollenia.dshappiness.R.layout.mine_house_list_activity);
            sKeys.put("layout/mine_house_list_item_0", com.sollenia.dshappiness.R.layout.mine_house_list_item);
            sKeys.put("layout/mine_notice_activity_0", com.sollenia.dshappiness.R.layout.mine_notice_activity);
            sKeys.put("layout/mine_order_history_bx_list_item_0", com.sollenia.dshappiness.R.layout.mine_order_history_bx_list_item);
            sKeys.put("layout/mine_order_history_by_list_item_0", com.sollenia.dshappiness.R.layout.mine_order_history_by_list_item);
            sKeys.put("layout/mine_order_history_list_activity_0", com.sollenia.dshappiness.R.layout.mine_order_history_list_activity);
            sKeys.put("layout/mine_order_history_list_item_0", com.sollenia.dshappiness.R.layout.mine_order_history_list_item);
            sKeys.put("layout/mine_topic_activity_0", com.sollenia.dshappiness.R.layout.mine_topic_activity);
            sKeys.put("layout/mine_topic_comment_list_item_0", com.sollenia.dshappiness.R.layout.mine_topic_comment_list_item);
            sKeys.put("layout/news_topics_item_0", com.sollenia.dshappiness.R.layout.news_topics_item);
            sKeys.put("layout/notification_news_list_item_0", com.sollenia.dshappiness.R.layout.notification_news_list_item);
            sKeys.put("layout/notification_notice_list_item_0", com.sollenia.dshappiness.R.layout.notification_notice_list_item);
            sKeys.put("layout/open_door_key_list_activity_0", com.sollenia.dshappiness.R.layout.open_door_key_list_activity);
            sKeys.put("layout/open_door_key_list_item_0", com.sollenia.dshappiness.R.layout.open_door_key_list_item);
            sKeys.put("layout/pay_activity_0", com.sollenia.dshappiness.R.layout.pay_activity);
            sKeys.put("layout/profile_activity_0", com.sollenia.dshappiness.R.layout.profile_activity);
            sKeys.put("layout/property_payment_activity_0", com.sollenia.dshappiness.R.layout.property_payment_activity);
            sKeys.put("layout/quick_list_item_0", com.sollenia.dshappiness.R.layout.quick_list_item);
            sKeys.put("layout/quick_order_content_list_item_0", com.sollenia.dshappiness.R.layout.quick_order_content_list_item);
            sKeys.put("layout/quick_order_menu_list_item_0", com.sollenia.dshappiness.R.layout.quick_order_menu_list_item);
            sKeys.put("layout/set_activity_0", com.sollenia.dshappiness.R.layout.set_activity);
            sKeys.put("layout/splash_activity_0", com.sollenia.dshappiness.R.layout.splash_activity);
            sKeys.put("layout/submit_repair_activity_0", com.sollenia.dshappiness.R.layout.submit_repair_activity);
            sKeys.put("layout/submit_repair_new_activity_0", com.sollenia.dshappiness.R.layout.submit_repair_new_activity);
            sKeys.put("layout/submit_topic_activity_0", com.sollenia.dshappiness.R.layout.submit_topic_activity);
            sKeys.put("layout/submit_topic_new_activity_0", com.sollenia.dshappiness.R.layout.submit_topic_new_activity);
            sKeys.put("layout/topic_detail_activity_0", com.sollenia.dshappiness.R.layout.topic_detail_activity);
            sKeys.put("layout/topic_detail_new_activity_0", com.sollenia.dshappiness.R.layout.topic_detail_new_activity);
            // Entries from here on mirror the non-alphabetical tail of the switch. Position does
            // not matter in a HashMap, but keeping both lists in the same order makes it easy to
            // check that they match.
            sKeys.put("layout/about_activity_0", com.sollenia.dshappiness.R.layout.about_activity);
            sKeys.put("layout/add_house_activity_0", com.sollenia.dshappiness.R.layout.add_house_activity);
            sKeys.put("layout/comment_detail_activity_0", com.sollenia.dshappiness.R.layout.comment_detail_activity);
            sKeys.put("layout/dialog_comment_0", com.sollenia.dshappiness.R.layout.dialog_comment);
            sKeys.put("layout/empty_layout_0", com.sollenia.dshappiness.R.layout.empty_layout);
            sKeys.put("layout/input_code_activity_0", com.sollenia.dshappiness.R.layout.input_code_activity);
            sKeys.put("layout/phone_open_door_activity_0", com.sollenia.dshappiness.R.layout.phone_open_door_activity);
            // Last of the 76 entries. Its value, R.layout.refresh_fragment, is what lets the
            // refresh_fragment case in getDataBinder be reached at all.
            sKeys.put("layout/refresh_fragment_0", com.sollenia.dshappiness.R.layout.refresh_fragment);
        }
    }
}
