package core;

import android.content.Context;
import app.EventCatalog;
import com.calmetra.configurationmanager.entities.ConfigActionSet;

/**
 * The base of a configured action of a request kind (written from core.NamedConfigAction, its one subclass, made with
 * the request kind, the action's key and value, the action set it belongs to and a context, and naming itself
 * through getDecodedName()).
 */
public abstract class BaseConfigAction {
    protected final EventCatalog.Type host;
    protected final String actionKey;
    protected final String actionValue;
    protected final ConfigActionSet actionSet;
    protected final Context context;

    protected BaseConfigAction(EventCatalog.Type host, String actionKey, String actionValue, ConfigActionSet actionSet,
            Context context) {
        this.host = host;
        this.actionKey = actionKey;
        this.actionValue = actionValue;
        this.actionSet = actionSet;
        this.context = context;
    }

    public abstract String getDecodedName();
}
