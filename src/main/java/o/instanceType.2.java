package o;

import android.content.Context;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class instanceType extends RemoteReplyHandler {
    private final deserialzeArrayMapping resolverSource = registerExtension.write(this);

    public instanceType(activity.read owner, String key, String label, ConfigActionSet configActionSet, Context context) {
        getKoltinConstructorParameters.write(owner, "");
        getKoltinConstructorParameters.write((Object) key, "");
        getKoltinConstructorParameters.write((Object) label, "");
        getKoltinConstructorParameters.write(configActionSet, "");
        getKoltinConstructorParameters.write(context, "");
        super(owner, key, label, configActionSet, context);
    }

    private final BoolIntersectionResolver resolver() {
        return (BoolIntersectionResolver) this.resolverSource.read();
    }

    @Override
    protected final void onResult(ActionResponse response) {
        getKoltinConstructorParameters.write(response, "");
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
    protected final void onError(String code, String message) {
        getKoltinConstructorParameters.write((Object) code, "");
        getKoltinConstructorParameters.write((Object) message, "");
        resolver();
        // Only the second event value is given; the first takes its default.
        getBuiltInZoomControls.getInstance().post(new ReplyEvent(null, code, 1, null));
    }
}
