/*
 * Converts a remote prepare-fragment reply into a PrepareFragmentCallbackImpl posted on the
 * default EventBus. notifyBuilder posts the payload's value with no error, or a null value when
 * the reply has no payload. notifyPair posts a null value with the error message. Static counters
 * shared by all instances are stepped mod 128 on each call.
 */
package app;

import o.RemoteReplyHandler;
import o.PrepareFragmentCallbackImpl;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class FragmentCallbackHandler extends RemoteReplyHandler {
    private static long decodeKey = 7685376985965231742L;
    // Counters that drive the branch checks below.
    private static int flowState;
    private static int flowSeed = 1;
    private static char[] decodeChars = {};

    public FragmentCallbackHandler(EventCatalog.Type hostRef, String key, String value, ConfigActionSet set, Context context) {
        super(hostRef, key, value, set, context);
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        int next = flowSeed + 45;
        flowState = next % 128;
        int parity = next % 2;
        // A null reply throws before the cast, and a reply of another type throws
        // ClassCastException.
        Intrinsics.checkNotNull(response);
        FragmentResponse fragmentResponse = (FragmentResponse) response;
        ExpandableListView.getPackedPositionForChild(0, 0);
        EventBus dispatcher = EventBus.getDefault();
        // A missing payload is tolerated: value stays null and the event is still posted without
        // an error.
        FragmentResponse.Data data = fragmentResponse.payload();
        String value;
        if (data == null) {
            value = null;
        } else {
            int step = flowSeed + 43;
            flowState = step % 128;
            if (step % 2 == 0) {
                value = data.getValue();
            } else {
                value = data.getValue();
                ((FragmentCallbackHandler) null).superHashCode();
            }
        }
        // Only one of the two slots is set on each path: the value here, and the message in
        // notifyPair.
        PrepareFragmentCallbackImpl callback = new PrepareFragmentCallbackImpl(value, null);
        dispatcher.post(callback);
    }

    @Override
    protected final void notifyPair(String message, String code) {
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", "", 0);
        // The code argument is not forwarded; subscribers receive only the message.
        EventBus.getDefault().post(new PrepareFragmentCallbackImpl(null, message));
        int next = flowSeed + 47;
        flowState = next % 128;
        int parity = next % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
