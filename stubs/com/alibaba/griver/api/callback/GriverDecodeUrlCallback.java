// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Told how decoding a scanned or shared mini-app address went: the decoded URL, or the failure.
package com.alibaba.griver.api.callback;

public abstract class GriverDecodeUrlCallback {

    public abstract void onDecodeSuccess(String url);

    public abstract void onDecodeFailed(int errorCode, String errorMessage);
}
