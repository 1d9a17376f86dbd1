/*
 * Sends HTTP GET and POST requests with Apache HttpClient, going through the system default proxy
 * when one is set, and turns each response into an HttpResult holding the status code, charset and
 * decoded text body. get and post both call sendRequest. sendRequest calls executeRequest, which
 * builds a fresh client, applies the proxy and timeouts and runs the request. sendRequest then
 * reads the body (unzipping gzip) and shuts the client down. get retries a failed request and post
 * tries once; both pass mode 1, so the cookie-list path of mode 0 is not reached from them.
 */
package com.dalretec.miaodou.sdk.common.http;

import android.content.Context;
import android.net.Proxy;
import android.net.Uri;
import android.os.PowerManager;

import com.dalretec.miaodou.sdk.common.util.LogUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.nio.BufferOverflowException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

public final class HttpRequester {

    /**
     * Set once in the constructor from the system default proxy host and port. It is applied to
     * every new client in executeRequest, and null means requests go direct.
     */
    private HttpHost proxy = null; // 代理服务器
    /**
     * Replaced by a new client on every executeRequest call, so closeConnections always shuts the
     * client of the most recent request and must run only after that response body has been read.
     */
    private DefaultHttpClient httpClient = null; //http
    /**
     * When non-null, get checks the screen state between retries; when null that check is skipped
     * and get always retries up to its limit.
     */
    private Context context = null;

    /**
     * Both values are in milliseconds, passed as CONNECTION_TIMEOUT and SO_TIMEOUT: 5 s to open a
     * connection, 3 s of silence while waiting for data.
     */
    private int connectTimeout = 5000;
    private int socketTimeout = 3000;
    private String tag = this.getClass().getSimpleName();

    public HttpRequester() {

        // A null host means no system proxy is configured, so proxy stays null and requests are
        // sent directly.
        String host = Proxy.getDefaultHost();

        if (host != null) {
            this.proxy = new HttpHost(host, Proxy.getDefaultPort());
        } else {
            this.proxy = null;
        }
    }

    /**
     * 关闭链接
     */
    public void closeConnections() {
        // Failures are ignored, including the NullPointerException raised when no request has yet
        // created httpClient.
        try {
            httpClient.getConnectionManager().shutdown();
        } catch (Exception e) {

        }
    }

    /**
     * 发起 GET 请求
     *
     * @param url     请求地址
     * @param params  提交的参数
     * @param headers 扩展HTTP头
     * @return HttpResult
     */
    public HttpResult get(String url, Map<String, String> params, Map<String, String> headers) {

        HttpResult result = null;
        int iCount = 0;

        // Each pass makes one attempt, and iCount counts failed attempts. Breaking once iCount > 3
        // allows at most four attempts. The last result is returned even when it failed, so
        // callers can get null or a non-200 code such as -1.
        while (true) {
            try {
                result = (HttpResult) sendRequest(url, 0, params, headers, null, 1);
            } catch (Exception exception) {
                LogUtil.debug(tag, "send get error = " + exception.getMessage());
                result = null;
            }

            // 200响应代码标示可以得到正常结果
            if (result != null && result.code == 200) {
                break;
            }

            if (context != null) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

                // With the screen off, or with no PowerManager, retrying stops at once and the
                // failed result is returned.
                if (powerManager == null || !powerManager.isScreenOn()) {
                    LogUtil.debug(tag, "screen off");
                    break;
                }
            }

            iCount++;

            LogUtil.debug(tag, "iCount = " + iCount);

            if (iCount > 3) {
                break;
            }
        }

        return result;
    }

    /**
     * @param url
     * @param headers 扩展HTTP头
     * @param params  提交的参数
     * @return HttpResult，失败时为 null
     */
    public HttpResult post(String url, Map<String, String> headers, String params) {

        try {
            // A caller's map is written into, not copied, so any Content-Type it held is replaced
            // by the form type below.
            if (null == headers) {
                headers = new HashMap<String, String>();
            }

            headers.put("Content-Type", "application/x-www-form-urlencoded");
            // params becomes the UTF-8 request body unchanged, so the caller must form-encode it,
            // e.g. "a=1&b=2". Note that headers comes before params here, unlike in get.
            HttpResult result = (HttpResult) sendRequest(url, 1, null, headers, params, 1);
            return result;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * 执行 HTTP 请求
     *
     * @param url         请求地址
     * @param iHttpMethod 请求方式（0 为 GET，1 为 POST）
     * @param params      参数
     * @param headers     扩展HTTP头
     * @param iMode       模式（0 返回 Cookie 列表，否则返回 HttpResponse）
     * @return
     */
    private Object executeRequest(String url, int iHttpMethod, Map<String, String> params,
                                  Map<String, String> headers, String rawParams, int iMode) {

        HttpResponse response = null;

        try {
            // A new client is made for every request and kept in the field so sendRequest can shut
            // it down later through closeConnections.
            httpClient = HttpClientFactory.createHttpClient();
        } catch (Exception e) {
            // 实例化 httpClient 失败
            return null;
        }

        // 设置代理服务器
        try {
            if (proxy != null) {

                httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
            }
        } catch (Exception e) {
            // 设置代理服务器失败
        }

        // 设置超时时长
        try {
            // Failures while setting these are ignored, so the request then runs with the client's
            // own defaults.
            httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, connectTimeout);
            httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, socketTimeout);
        } catch (Exception e) {
            // 设置超时时长失败
        }

        try {
            // 完全的请求地址（包含 GET 参数）
            String fullUrl = "";

            // 执行请求
            if (params != null && iHttpMethod == 0) { // GET 方式，追加查询字符串

                StringBuffer paramBuffer = new StringBuffer(256);
                int i = 0;

                // Keys and values are URL encoded as UTF-8 before being appended. A null value
                // produces "key=" with nothing after it.
                for (String key : params.keySet()) {

                    if (i == 0) {
                        paramBuffer.append("?");
                    } else {
                        paramBuffer.append("&");
                    }

                    paramBuffer.append(Uri.encode(key)).append("=");

                    if (params.get(key) != null) {
                        paramBuffer.append(Uri.encode(params.get(key)));
                    }

                    ++i;
                }
                fullUrl = url + paramBuffer.toString();
            } else {
                fullUrl = url;
            }

            Uri uri = Uri.parse(fullUrl);
            // Uri.getPort returns -1 when the URL has no port, and HttpHost then uses the scheme's
            // default port (80 for http, 443 for https).
            HttpHost host = new HttpHost(uri.getHost(), uri.getPort(), uri.getScheme());

            if (iHttpMethod == 1) {

                // 请求方式为 POST

                // 设置 HTTP 头
                HttpPost postRequest = new HttpPost(fullUrl);

                // A header whose value is null is still sent, with an empty value.
                if (headers != null) {

                    String theValue = null;

                    for (String key : headers.keySet()) {

                        theValue = (String) headers.get(key);

                        if (theValue == null) {
                            postRequest.addHeader(key, "");
                        } else {
                            postRequest.addHeader(key, theValue);
                        }
                    }
                }

                // POST 方式，附加表单 POST 方式
                if (rawParams != null) {

                    StringEntity entity = new StringEntity(rawParams, "UTF-8");

                    postRequest.setEntity(entity);
                }

                // POST 方式
                try {
                    // Any failure here, whatever its cause, is logged as an unknown host and
                    // leaves response null, which the check below turns into a null return.
                    response = httpClient.execute(host, postRequest);
                } catch (Exception e) {

                    LogUtil.info(tag, "API_HTTP_UNKNOWNHOST");
                    response = null;
                }
            } else if (iHttpMethod == 0) {

                // 请求方式为 GET
                // 设置 HTTP 头
                HttpGet getRequest = new HttpGet(fullUrl);

                if (headers != null) {

                    String theValue = null;
                    for (String key : headers.keySet()) {

                        theValue = (String) headers.get(key);

                        if (theValue == null) {
                            getRequest.addHeader(key, "");
                        } else {
                            getRequest.addHeader(key, theValue);
                        }
                    }
                }

                // GET 方式
                try {
                    response = httpClient.execute(host, getRequest);
                } catch (Exception e) {

                    LogUtil.error(tag, "API_HTTP_UNKNOWNHOST ");
                    response = null;
                }
            } else {
                // 无效的请求方式
                return null;
            }

            // This null covers both a failed execute and an unknown method code.
            if (response == null) {
                LogUtil.error(tag, "API_HTTP_TIMEOUT ");
                return null;
            }

            if (iMode == 0) { //get cookie

                // Cookies are returned only for status 200; any other status, or a missing cookie
                // store, returns null.
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) { //200

                    CookieStore store = httpClient.getCookieStore();

                    if (store == null) {
                        return null;
                    }

                    List<Cookie> cookies = store.getCookies();
                    return cookies;
                }

                return null;
            }

        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }

        // For modes other than 0 the response comes back with its entity still unread; sendRequest
        // consumes and closes it.
        return response;
    }

    /**
     * 发起 HTTP 请求
     *
     * @param sUrl        请求地址
     * @param iHttpMethod 请求方式（0 为 GET，1 为 POST）
     * @param params      参数
     * @param headers     扩展HTTP头
     * @param iMode       模式（0 直接返回 Cookie 列表，否则返回 HttpResult）
     * @return
     */
    private Object sendRequest(String sUrl, int iHttpMethod, Map<String, String> params,
                               Map<String, String> headers, String postParams, int iMode) {

        Object content = null;
        HttpResult result = null;

        try {

            // Mode 0 passes the cookie list or null straight back without reading any body.
            if (iMode == 0) {
                return executeRequest(sUrl, iHttpMethod, params, headers, postParams, iMode);
            } else {
                content = executeRequest(sUrl, iHttpMethod, params, headers, postParams, iMode);
            }

            if (content == null) {
                return null;
            }

            HttpResponse response = (HttpResponse) content;

            result = new HttpResult();

            // The charset comes from the Content-Type parameter. For example, "text/html;
            // charset=GBK" gives GBK. A missing header, missing elements or missing charset
            // parameter all fall back to UTF-8.
            Header ch = response.getEntity().getContentType();

            if (ch == null) {
                result.charset = "UTF-8";
            } else {

                HeaderElement[] elements = ch.getElements();

                if ((elements != null) && (elements.length > 0)) {

                    NameValuePair param = elements[0].getParameterByName("charset");

                    if (param == null) {
                        result.charset = "UTF-8";
                    } else {
                        result.charset = param.getValue();
                    }
                } else {
                    result.charset = "UTF-8";
                }
            }

            result.code = response.getStatusLine().getStatusCode();

            LogUtil.debug(tag, "responser.code = " + result.code);

            InputStream inStream = response.getEntity().getContent();

            InputStream streamToUse = inStream;

            Header contentEncoding = response.getEntity().getContentEncoding();

            // 添加对 GZIP 压缩页面的支持
            if (contentEncoding != null && "gzip".equalsIgnoreCase(contentEncoding.getValue())) {
                // Only a gzip Content-Encoding is unwrapped; any other encoding is read as raw
                // bytes.
                streamToUse = new GZIPInputStream(inStream);
            }

            StringBuffer buf = new StringBuffer(4096);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(streamToUse, result.charset));

            String line = null;

            try {

                // Each line is trimmed and joined with no separator, so line breaks and edge
                // spaces are lost: " a \n b " becomes "ab". On BufferOverflowException the text
                // read so far is kept.
                while ((line = reader.readLine()) != null) {
                    buf.append(line.trim());
                }
            } catch (BufferOverflowException e) {
                LogUtil.error(tag, "API_HTTP_BUFFER_READ_EXCEPTION ");
            }

            // The InputStreamReader decodes with the header charset, so the text is used as is.
            result.setContent(buf.toString());

            try {
                reader.close();
            } catch (Exception e) {
                LogUtil.error(tag, "API_HTTP_BUFFER_READ_EXCEPTION ");
            }

            try {
                streamToUse.close();
            } catch (Exception e) {
            }

            // The client is shut only after the body has been fully read and both the reader and
            // the stream are closed.
            closeConnections();

            return result;
        } catch (ConnectTimeoutException connException) {

            LogUtil.debug(tag, "connException = " + connException.getMessage());
            LogUtil.error(tag, "API_HTTP_TIMEOUT ");

            // result is non-null only when the failure came after the HttpResult was built, for
            // example an unsupported charset name or a read timeout while reading the body. Code
            // -1 then marks the partial result, and get treats it as a failure and retries.
            if (result != null) {
                result.code = -1;
            }
        } catch (SocketTimeoutException readException) {

            LogUtil.debug(tag, "readException = " + readException.getMessage());
            LogUtil.error(tag, "API_HTTP_TIMEOUT ");

            if (result != null) {
                result.code = -1;
            }
        } catch (java.lang.Exception e) {

            LogUtil.debug(tag, "send error = " + e.getMessage());

            if (result != null) {
                result.code = -1;
            }
        }

        // Mode 0 yields null on failure. Other modes return result, which is null when the failure
        // came before it was created, such as a response without an entity.
        if (iMode == 0) {
            return null;
        }

        return result;
    }
}
