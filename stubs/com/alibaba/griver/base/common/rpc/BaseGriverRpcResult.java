// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Base of the container's RPC results.
package com.alibaba.griver.base.common.rpc;

public class BaseGriverRpcResult {
}
