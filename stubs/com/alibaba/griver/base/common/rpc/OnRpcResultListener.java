// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Receives an RPC's result, or its failure code and message.
package com.alibaba.griver.base.common.rpc;

public interface OnRpcResultListener<T> {

    void onResultSuccess(T result);

    void onResultFailed(int code, String message);
}
