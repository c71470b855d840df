/*
 * Sends configuration-action requests. Each path wraps a ConfigActionRequest in a ConfigActionSet
 * with default settings and builds a one-entry ConfigActionStore. It converts that store to a
 * config using the application context, then passes the config and a ContentValues to
 * NativePermissionExtensionInvoker.invoke. sendUpdateWithDefaults may substitute fresh empty
 * ContentValues or HashMap according to mask bits, then forwards to sendUpdate, which builds the
 * request from an EventCatalog.Type through BridgeExtension.createRequest. sendRequest instead
 * takes an already built BridgeGuard. The methods also advance shared static counters modulo 128.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigAction;
import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.util.HashMap;

import app.EventCatalog;

public final class ZipUtils {
    private static int branchCounter = 1;
    private static int branchIndex = 0;
    private static char seedChar = 46905;
    private static char[] keyTable = {};
    private static char maskChar = 17562;
    private static char shiftChar = 4257;
    private static char xorChar = 47383;
    private static char padChar = 29763;

    /**
     * On the odd-step path, bit 2 of mask replaces contentValues; bit 4 always replaces hashMap.
     * So mask 6 sends both empty, while mask 0 forwards the caller's objects, which sendUpdate
     * then requires to be non-null.
     */
    public static void sendUpdateWithDefaults(EventCatalog.Type target, ContentValues contentValues, HashMap hashMap, int mask) {
        int step = branchIndex + 69;
        branchCounter = step % 128;
        char c = step % 2 == 0 ? ' ' : '>';
        if (c != '>') {
            if ((mask | 5) != 0) {
                contentValues = new ContentValues();
            }
        } else if ((mask & 2) != 0) {
            contentValues = new ContentValues();
        }
        if ((mask & 4) != 0) {
            hashMap = new HashMap();
            int next = branchIndex + 75;
            branchCounter = next % 128;
            int parity = next % 2;
        }
        sendUpdate(target, contentValues, hashMap, false);
    }

    private static void sendUpdate(EventCatalog.Type target, ContentValues contentValues, HashMap<String, String> hashMap, boolean flag) {
        int step = branchCounter + 89;
        branchIndex = step % 128;
        int parity = step % 2;
        // Each of target, contentValues and hashMap must be non-null, or Kotlin's parameter check
        // throws before any request is built.
        Intrinsics.checkNotNullParameter(target, "");
        Intrinsics.checkNotNullParameter(contentValues, "");
        Intrinsics.checkNotNullParameter(hashMap, "");
        TextUtils.lastIndexOf("", '0');
        Color.rgb(0, 0, 0);
        SystemClock.currentThreadTimeMillis();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionForGroup(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        KeyEvent.getDeadChar(0, 0);
        View.resolveSize(0, 0);
        // The request comes from target plus hashMap; buildStore then wraps it as the single
        // action of the store.
        ConfigActionStore store = buildStore(BridgeExtension.createRequest(target, hashMap, false));
        // App.getInstance() must already be set up, because its application context is needed to
        // turn the store into a config.
        NativePermissionExtensionInvoker.invoke(store.toConfig(App.getInstance().appContext()), contentValues, null);
        int next = branchCounter + 97;
        branchIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            ((ZipUtils) null).superHashCode();
        }
    }

    public static final void sendRequest(BridgeGuard request) {
        try {
            int step = branchCounter + 85;
            branchIndex = step % 128;
            int parity = step % 2;
            Intrinsics.checkNotNullParameter(request, "");
            AndroidCharacter.getMirror('0');
            View.resolveSize(0, 0);
            request.getConfig().getValue();
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getJumpTapTimeout();
            request.getValues();
            View.getDefaultSize(0, 0);
            KeyEvent.getModifierMetaStateMask();
            // The request's own config is the action wrapped, and its values are the ContentValues
            // sent below.
            ConfigActionStore store = buildStore(request.getConfig());
            NativePermissionExtensionInvoker.invoke(store.toConfig(App.getInstance().appContext()), request.getValues(), null);
            int next = branchCounter + 125;
            branchIndex = next % 128;
            int nextParity = next % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to ConfigAction throws ClassCastException when the request is not a ConfigAction,
     * and the expression check throws if build returns null.
     */
    private static ConfigActionStore buildStore(ConfigActionRequest action) {
        Intrinsics.checkNotNullParameter(action, "");
        ConfigActionSet configActionSet = new ConfigActionSet((ConfigAction) action, null, ActionSetDefaults.defaultValue());
        ConfigActionStore store = new ConfigActionStore.Builder().add(configActionSet).build();
        Intrinsics.checkNotNullExpressionValue(store, "");
        int step = branchCounter + 35;
        branchIndex = step % 128;
        int parity = step % 2;
        return store;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
