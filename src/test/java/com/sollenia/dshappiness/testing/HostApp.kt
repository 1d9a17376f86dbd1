package com.sollenia.dshappiness.testing

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import com.sollenia.dshappiness.WanApp
import org.robolectric.Shadows

/**
 * WanApp as Android hosts it. The push SDK binds its own services, which its aar's manifest declares and no
 * manifest merger brings into this one; Android binds no undeclared service, where Robolectric would connect
 * it with no name. robolectric.properties makes this the application of every test and of the start.
 */
class HostApp : WanApp() {

    override fun onCreate() {
        // Declared before super.onCreate, so the services count as unbindable before WanApp's own
        // start-up runs.
        listOf("com.taobao.accs.ChannelService", "com.taobao.accs.ChannelService\$KernelService",
                "com.taobao.accs.data.MsgDistributeService", "com.taobao.accs.internal.AccsJobService",
                "org.android.agoo.accs.AgooService", "org.android.agoo.client.MessageReceiverService",
                "com.umeng.message.UmengIntentService", "com.umeng.message.UmengMessageIntentReceiverService",
                "com.umeng.message.UmengMessageCallbackHandlerService", "com.umeng.message.UmengDownloadResourceService",
                "com.umeng.message.XiaomiIntentService")
                .forEach { Shadows.shadowOf(this).declareComponentUnbindable(ComponentName(packageName, it)) }
        super.onCreate()
    }

    /** Nor does it bind an implicit intent that no declared service answers, as the push SDK sends from its own threads. */
    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int) =
            packageManager.resolveService(service, 0) != null && super.bindService(service, conn, flags)
}
