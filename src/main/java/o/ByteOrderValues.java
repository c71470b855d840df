package o;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.calmetra.configurationmanager.entities.ConfigAction;

import app.EventCatalog;

/**
 * The task of an INVOKE_SDK_METHOD configuration action (o.BindBridgeExtensionInvoker.createAction): the
 * action's value names the request kind (an app.EventCatalog.Type constant, as o.NativePermissionExtensionInvoker
 * reads it), which goes with the values and the action set to o.ApiRequestDispatcher (its reply handler stops at a
 * hidden string). The result
 * says whether a channel to send it over is up (the HTTPS channel o.BaseManifest or the SMS channel
 * o.SmsBridgeExtension) and names the kind. Written from that caller (DEVELOPERS.md step 3).
 */
public final class ByteOrderValues extends BaseActionTask {
    private static final String TAG = "ByteOrderValues";

    private final BaseManifest manifest;
    private final SmsBridgeExtension bridge;
    private final Context context;

    public ByteOrderValues(BaseManifest manifest, SmsBridgeExtension bridge, Context context) {
        super(ConfigAction.ActionType.INVOKE_SDK_METHOD.name());
        this.manifest = manifest;
        this.bridge = bridge;
        this.context = context;
    }

    @Override
    public Pair<? extends ConfigActionResult, String> processValues(ContentValues... values) {
        ConfigAction action = this.actionSet == null ? null : this.actionSet.getAction();
        if (action == null || action.getValue() == null) {
            return new Pair<>(new Result(false), null);
        }
        EventCatalog.Type type;
        try {
            type = EventCatalog.Type.valueOf(action.getValue());
        } catch (IllegalArgumentException e) {
            return new Pair<>(new Result(false), action.getValue());
        }
        boolean channelUp = (manifest != null && manifest.isActive()) || (bridge != null && bridge.isActive());
        ApiRequestDispatcher.request(type, null, values.length > 0 && values[0] != null ? values[0] : new ContentValues(),
                this.actionSet, context);
        return new Pair<>(new Result(channelUp), type.name());
    }

    @Override
    public void onFailure(Pair<? extends ConfigActionResult, String> result) {
        Log.w(TAG, "not sent: " + (result == null ? null : result.second));
    }

    @Override
    public void onSuccess(Pair<? extends ConfigActionResult, String> result) {
        Log.d(TAG, "sent: " + result.second);
    }

    /** Whether the request had a channel to go over. */
    private static final class Result implements ConfigActionResult {
        private final boolean success;

        Result(boolean success) {
            this.success = success;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public void apply() {
        }
    }
}
