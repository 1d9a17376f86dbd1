// Stand-in for the Miaodou door SDK's HttpResult, which is missing from the tree: only the members its callers use.
package com.dalretec.miaodou.sdk.common.http;

/**
 * The outcome of one request made by HttpRequester: status code, charset and body text.
 */
public class HttpResult {

    public int code;
    public String charset;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
