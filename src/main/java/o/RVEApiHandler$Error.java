package o;

import android.content.Context;

import app.EventCatalog;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

/**
 * REPORT_LOG's reply handler, as o/RVEContext.java makes it (written from that caller, as o/ServerReplyHandlers.kt):
 * the reply or its error posted as an o.ServerReplyEvent.
 */
public final class RVEApiHandler$Error extends ServerReplyHandler {
    public RVEApiHandler$Error(EventCatalog.Type type, String packageName, String path, ConfigActionSet actionSet, Context context) {
        super(type, packageName, path, actionSet, context, null);
    }
}
