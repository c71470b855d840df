/*
 * Turns remote replies into a ReplyEvent posted on the default EventBus. A successful BaseResponse
 * is cast to getSnapshot, and its payload's primary and secondary texts fill the event. An error
 * pair fills only the event's second value, with the code. The BoolIntersectionResolver is
 * resolved before each post.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import kotlin.jvm.internal.Intrinsics;
public final class instanceType extends RemoteReplyHandler {
    /**
     * Koin resolves the BoolIntersectionResolver on the first getValue call and returns the same
     * instance afterwards.
     */
    private final Lazy resolverSource = KoinJavaComponent.inject(BoolIntersectionResolver.class);

    public instanceType(EventCatalog.Type owner, String key, String label, ConfigActionSet configActionSet, Context context) {
        super(owner, key, label, configActionSet, context);
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter((Object) key, "");
        Intrinsics.checkNotNullParameter((Object) label, "");
        Intrinsics.checkNotNullParameter(configActionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
    }

    private final BoolIntersectionResolver resolver() {
        return (BoolIntersectionResolver) this.resolverSource.getValue();
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "");
        // The cast assumes the superclass only passes getSnapshot responses here; any other
        // BaseResponse subtype throws ClassCastException.
        getSnapshot snapshot = (getSnapshot) response;
        resolver();
        EventBus controls = EventBus.getDefault();
        getSnapshot.Details details = snapshot.payload();
        // When payload() returns null, each text becomes null and the event is still posted
        // instead of failing.
        String primaryText = details != null ? details.primaryText() : null;
        getSnapshot.Details otherDetails = snapshot.payload();
        String secondaryText = otherDetails != null ? otherDetails.secondaryText() : null;
        controls.post(new ReplyEvent(primaryText, secondaryText));
    }

    @Override
    protected final void notifyPair(String code, String message) {
        Intrinsics.checkNotNullParameter((Object) code, "");
        // The message is checked for null but is not carried in the posted event.
        Intrinsics.checkNotNullParameter((Object) message, "");
        resolver();
        // Only the second event value is given; the first takes its default.
        EventBus.getDefault().post(new ReplyEvent(null, code));
    }
}
