// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The answer to an HttpRequest.
package com.alibaba.griver.api.common.network;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class HttpResponse {

    private int statusCode;
    private String reasonPhrase;
    private String protocol;
    private long contentLength;
    private InputStream inputStream;
    private Map<String, List<String>> headers;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setReasonPhrase(String reasonPhrase) {
        this.reasonPhrase = reasonPhrase;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }
}
