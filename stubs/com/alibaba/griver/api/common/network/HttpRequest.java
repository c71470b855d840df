// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// An HTTP request a mini-app makes through the container's transport.
package com.alibaba.griver.api.common.network;

import java.util.Map;

public class HttpRequest {

    private String url;
    private String method;
    private Map<String, String> headers;
    private byte[] requestData;
    private int timeout;

    public HttpRequest(String url, String method, Map<String, String> headers, byte[] requestData, int timeout) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.requestData = requestData;
        this.timeout = timeout;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getRequestData() {
        return requestData;
    }

    /** In milliseconds; 0 or less for the container's default. */
    public int getTimeout() {
        return timeout;
    }
}
