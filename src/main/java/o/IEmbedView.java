package o;

import app.BaseResponse;

// The reply to MINI_APP_SERVICE_MANAGER (o/uri.java); its handler app/EmbedViewReplyHandler.java hands it on whole.
public class IEmbedView extends BaseResponse {
}
