package o;

import app.BaseResponse;

// The reply to REVERSE_TRANSACTION (o/uri.java); its handler app/ReplyEventHandler.java hands it on whole
// (o/DefaultExtensionInvokerFactory.java holds it as SyncTimeout).
public class getSyncTimeout extends BaseResponse {
}
