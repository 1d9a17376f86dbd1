/*
 * Share-callback entry activity that inherits all behaviour from ShareCallbackActivity unchanged.
 */
package com.sollenia.dshappiness.apshare

import com.umeng.socialize.media.ShareCallbackActivity

class ShareEntryActivity:ShareCallbackActivity()
