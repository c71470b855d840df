/*
 * Adapts a Play services success callback by forwarding the untyped result, together with the
 * stored ResultTarget, to SuccessDispatcher.dispatch.
 */
package o;

import com.google.android.gms.tasks.OnSuccessListener;

public final class RVEApiConfig implements OnSuccessListener {

    private ResultTarget fieldType;

    public RVEApiConfig(ResultTarget fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public final void onSuccess(Object licenseResponse) {
        SuccessDispatcher.dispatch(fieldType, licenseResponse);
    }
}
