package o;

import app.BaseResponse;

// The reply to BUNDLES_TRANSACTION (o/uri.java); its handler o/BaseManifest$3.java hands it on whole.
public class CommonBackPerform$1 extends BaseResponse {
}
