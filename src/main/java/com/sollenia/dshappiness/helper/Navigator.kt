/*
 * Provides top-level helpers that each build an explicit Intent for a target class, fill a Bundle
 * under keys from Constants, and start it from the given Context. The overloads differ only in
 * what they pack: a Serializable object, one string, a caller's Bundle, or a title, URL and style
 * for a web screen with optional alias and icon fields. The receiving screen must read the same
 * Constants keys.
 */
package com.sollenia.dshappiness.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import java.io.Serializable

/**
 * bean is cast to Serializable, so a non-Serializable argument throws ClassCastException before
 * any screen starts.
 */
fun navigateToActivity(activity : Context, cls : Class<*>, bean : Any){
        val intent = Intent(activity, cls)
        val bundle =Bundle()
        bundle.putSerializable(Constants.KEY_SERIALIZABLE, bean as Serializable)
        intent.putExtras(bundle)
        activity.startActivity(intent)
}

/**
 * A String argument matches both this overload and the Any one, so Kotlin picks this more specific
 * overload and the value lands under KEY_STRING.
 */
fun navigateToActivity(activity : Context, cls : Class<*>, str : String){
        val intent = Intent(activity, cls)
        val bundle =Bundle()
        bundle.putString(Constants.KEY_STRING, str)
        intent.putExtras(bundle)
        activity.startActivity(intent)
}

fun navigateToWebActivity(activity : Context, cls : Class<*>,title :String ,url :String ,style :String){
        val intent = Intent(activity, cls)
        val bundle =Bundle()
        bundle.putString(Constants.EXTRA_TITLE, title)
        bundle.putString(Constants.EXTRA_URL, url)
        bundle.putString(Constants.WEB_STYLE, style)
        intent.putExtras(bundle)
        activity.startActivity(intent)
}

/**
 * Writes five strings; the ALIAS_TYPE and ALIAS_PARAMERS keys carry the type and paramers
 * arguments.
 */
fun navigateToWebActivity(activity : Context, cls : Class<*>,title :String ,type :String,paramers :String,url :String ,style :String){
        val intent = Intent(activity, cls)
        val bundle =Bundle()
        bundle.putString(Constants.EXTRA_TITLE, title)
        bundle.putString(Constants.ALIAS_TYPE, type)
        bundle.putString(Constants.ALIAS_PARAMERS, paramers)
        bundle.putString(Constants.EXTRA_URL, url)
        bundle.putString(Constants.WEB_STYLE, style)
        intent.putExtras(bundle)
        // Starting an activity from a non-Activity Context, such as an Application or Service,
        // needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (activity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
}

/**
 * Writes the same five keys as the previous overload plus ICON_TYPE, and adds no task flag.
 */
fun navigateToWebActivity(activity : Context, cls : Class<*>,title :String ,type :String,paramers :String,url :String ,style :String,IconType :String){
        val intent = Intent(activity, cls)
        val bundle =Bundle()
        bundle.putString(Constants.EXTRA_TITLE, title)
        bundle.putString(Constants.ALIAS_TYPE, type)
        bundle.putString(Constants.ALIAS_PARAMERS, paramers)
        bundle.putString(Constants.EXTRA_URL, url)
        bundle.putString(Constants.WEB_STYLE, style)
        bundle.putString(Constants.ICON_TYPE, IconType)
        intent.putExtras(bundle)
        activity.startActivity(intent)
}
/**
 * 携带bundle跳转
 */
fun navigateToActivity(activity : Context, cls : Class<*>, bundle:Bundle){
        // Extras are merged exactly as the caller built them, so the caller's keys must match what
        // the target screen reads.
        val intent = Intent(activity, cls)
        intent.putExtras(bundle)
        activity.startActivity(intent)
}
