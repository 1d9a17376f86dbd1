// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves here: only the members this app
// calls, written from its callers (SplashActivity, AboutActivity).
package com.allenliu.versionchecklib.v2.builder;

/**
 * What the version dialog shows and where the new version is downloaded from.
 */
public class UIData {

    private String downloadUrl;
    private String content;

    public static UIData create() {
        return new UIData();
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
