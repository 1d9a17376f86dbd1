package com.sollenia.dshappiness.helper.extens

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.widget.Toast
import com.google.gson.Gson
import com.sollenia.dshappiness.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

fun Context.toast(msg: CharSequence?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Plain-function form of Context.toast for callers that cannot use the extension.
 */
fun toast(context: Context, msg: String?) = context.toast(msg)

/**
 * 请求在io线程, 结果回到主线程; withDelay (ms) holds the result back (on the io scheduler) before it is delivered.
 */
fun <T> Single<T>.async(withDelay: Long = 0): Single<T> =
        this.subscribeOn(Schedulers.io())
                .delay(withDelay, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

/**
 * Same as async() with no delay.
 */
fun <T> async(single: Single<T>): Single<T> = single.async()

/**
 * 请求体: the bean as JSON.
 */
fun getRequestDataBean(bean: Any): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(bean))

/**
 * Both functions would compile to a static getRequestDataBean(Object), so the extension needs its
 * own JVM name.
 */
@JvmName("toRequestDataBean")
fun Any.getRequestDataBean(): RequestBody = getRequestDataBean(this)

/**
 * Shows [to] in the container and hides [from]; a fragment is added the first time only.
 */
fun AppCompatActivity.switchFragment(from: Fragment?, to: Fragment) {
    // Nothing to change, and no empty transaction is committed.
    if (from === to) return
    val transaction = supportFragmentManager.beginTransaction()
    if (from != null) {
        transaction.hide(from)
    }
    if (to.isAdded) {
        transaction.show(to)
    } else {
        // Added only once; later switches just show it, so its view and state are kept.
        transaction.add(R.id.container, to)
    }
    // commit() throws after the activity has saved its state.
    transaction.commit()
}
