package com.sollenia.dshappiness.testing

import com.sollenia.dshappiness.WanApp
import org.robolectric.Shadows

/**
 * WanApp as Android hosts it. No manifest merger brings the push SDK's own services into the manifest, and
 * Android binds no service that the manifest does not declare; Robolectric would connect one with no name.
 * robolectric.properties makes this the application of every test and of the start.
 */
class HostApp : WanApp() {

    override fun onCreate() {
        Shadows.shadowOf(this).declareComponentUnbindable(null)
        super.onCreate()
    }
}
