/*
 * Holds the app's shared string keys, the backend base address and two in-memory lists in one
 * singleton object. Most constants are names under which values are passed between screens or kept
 * by key, so the code that writes a value and the code that reads it must use the same constant.
 * The navigation helpers read the EXTRA_*, ALIAS_*, ICON_TYPE and KEY_* names. The two var lists
 * are mutable process-wide state rather than constants.
 */
package com.sollenia.dshappiness.helper

object Constants {
        const val DOOR_KEY = "door_key"
        const val DELIVER_FLAG = "deliver_Flag"
        const val MINE_HOUSE = "mine_house"
        const val MINE_PHONE = "mine_phone"
        const val ADD_HOUSE_ID = "add_house_id"
        const val ADD_HOUSE_NAME = "add_house_name"
        const val ADD_HOUSE_NAME_ORDER= "add_house_name_order"
        const val ADD_HOUSE_ORDER_USER_NAME = "add_house_order_user_name"
        const val ADD_HOUSE_ORDER_USER_ID = "add_house_order_user_id"
        const val ADD_HOUSE_ORDER_ROLE = "add_house_order_role"
        const val ADD_HOUSE_ORDER_PHONE = "add_house_order_phone"
        const val ADD_HOUSE_ORDER_PHONE_LIST = "add_house_order_phone_list"
        const val ADD_COMMUNITY_NAME = "add_community_name"
        const val ADD_PROJECT_ID= "add_project_id"
        const val ADD_UNIT_ID= "add_unit_id"
        const val HOUSE_KEEPER_NAME = "house_keeper_name"
        const val HOUSE_KEEPER_PHONE = "house_keeper_phone"
        const val HOUSE_KEEPER_IMG = "house_keeper_img"
        const val COMMUNITY_NAME = "community_name"
        const val SAVE_PROJECTNAME = "save_projectName"
        const val SAVE_PROJECTID = "save_projectId"
        const val SAVE_HOUSEID = "save_houseId"
        const val SAVE_HOUSENAME = "save_houseName"
        const val SAVE_CUSTID = "save_custId"
        const val SAVE_PLACETYPEID = "save_placeTypeId"
        const val SAVE_PLACETYPENAME = "save_placeTypeName"
        const val SAVE_WORKBILLCATEGORYNAME = "save_workbillcategoryName"
        const val SAVE_SUBWORKBILLCATEGORYID = "save_subWorkbillcategoryId"
        const val SAVE_ENDTIME = "save_endTime"
        const val SAVE_STARTTIME = "save_startTime"
        const val SAVE_CONTENTET = "save_contentEt"
        const val SAVE_TVNAME = "save_tvName"
        const val SAVE_TVPHONE = "save_tvPhone"
        const val SAVE_ROLE = "save_role"
        const val SAVE_SHOWTIME = "save_showtime"
        const val SAVE_SCOPEREPAIR = "save_scopeRepair"
        const val SAVE_IMAGELIST = "save_imageList"
        const val SAVE_PHOTO = "save_photo"
        const val OFFLINE_LOG = "offline_log"
        /**
         * Base address of the backend; it ends with a slash so relative paths can be appended
         * directly.
         */
        const val HOST_API = "http://www.property-service.example/propertyproxy/"
        /**
         * Used by navigateToWebActivity as a bundle key, so changing this value also changes the
         * key that receiving screens must read.
         */
        const val ALIAS_TYPE = "staff"
        const val ALIAS_PARAMERS = "paramers"
        const val ICON_TYPE = "Icon_type"
        const val WXAPP_ID = "wxapp_id"
        const val KEY_KEYWORD = "keyWord"
        const val QUALIFIER_BILL = "bill"
        const val QUALIFIER_NOTIFICATION= "notification"
        const val QUALIFIER_TOPIC= "topic"
        /**
         * Key under which navigateToActivity(Context, Class, Any) stores its Serializable
         * argument; KEY_STRING plays the same role for the String overload.
         */
        const val KEY_SERIALIZABLE = "serializable"
        const val KEY_STRING = "string"
        const val CLOUD_SESSION_ID = "cloudSessionId"
        const val CLOUD_USER_ID = "cloudUserId"
        /**
         * These lists live only in memory for the life of the process, start empty on each launch,
         * and any code can replace or change them.
         */
        var phoneList: MutableList<String> = mutableListOf()
        var offlineLogList: MutableList<String> = mutableListOf()

        const val APP_STARS = "app_stars"//星级评分
    const val REFRESH_TOKEN = "refreshToken"

        /**
         * Unlike its neighbours, this is a page file name rather than a key.
         */
        const val RECORD = "invitationLog.html"


        /**
         * EXTRA_URL, EXTRA_TITLE and WEB_STYLE are the three keys that every navigateToWebActivity
         * overload writes.
         */
        const val EXTRA_URL = "extra_url"


        const val KEY_BBSID = "bbsId"

        const val EXTRA_TITLE = "extra_title"
        const val WEB_STYLE = "web_style"
        const val CURRENT_TYPE = "current_type"

        //消息通知开关
        const val NOTICES_ON_OFF = "NOTICES_ON_OFF"

        /**
         * Being a const val, this string is inlined into callers at compile time.
         */
        const val DOOR_SDK_VERSION = "1.1.6"
}
