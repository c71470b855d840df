package o;

import app.BaseResponse;

import app.EventCatalog;

import kotlin.Lazy;
import android.content.Context;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import kotlin.jvm.internal.Intrinsics;
public final class instanceType extends RemoteReplyHandler {
    private final Lazy resolverSource = registerExtension.write(this);

    public instanceType(EventCatalog.Type owner, String key, String label, ConfigActionSet configActionSet, Context context) {
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter((Object) key, "");
        Intrinsics.checkNotNullParameter((Object) label, "");
        Intrinsics.checkNotNullParameter(configActionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
        super(owner, key, label, configActionSet, context);
    }

    private final BoolIntersectionResolver resolver() {
        return (BoolIntersectionResolver) this.resolverSource.read();
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        Intrinsics.checkNotNullParameter(response, "");
        getSnapshot snapshot = (getSnapshot) response;
        resolver();
        getBuiltInZoomControls controls = getBuiltInZoomControls.getInstance();
        getSnapshot.Details details = snapshot.read();
        String primaryText = details != null ? details.primaryText() : null;
        getSnapshot.Details otherDetails = snapshot.read();
        String secondaryText = otherDetails != null ? otherDetails.write() : null;
        controls.post(new ReplyEvent(primaryText, secondaryText));
    }

    @Override
    protected final void notifyPair(String code, String message) {
        Intrinsics.checkNotNullParameter((Object) code, "");
        Intrinsics.checkNotNullParameter((Object) message, "");
        resolver();
        // Only the second event value is given; the first takes its default.
        getBuiltInZoomControls.getInstance().post(new ReplyEvent(null, code, 1, null));
    }
}
