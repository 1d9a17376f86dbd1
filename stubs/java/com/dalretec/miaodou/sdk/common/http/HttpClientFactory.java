// Stand-in for the Miaodou door SDK's HttpClientFactory, which is missing from the tree: only the member HttpRequester calls.
package com.dalretec.miaodou.sdk.common.http;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Makes the Apache client HttpRequester uses for each request; HttpRequester sets proxy and timeouts itself.
 */
class HttpClientFactory {

    static DefaultHttpClient createHttpClient() {
        return new DefaultHttpClient();
    }
}
