// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The configuration as the CDN answers it.
package com.iap.ac.config.lite.facade.result;

public class AmcsConfigCdnResult extends AmcsConfigRpcResult {
}
