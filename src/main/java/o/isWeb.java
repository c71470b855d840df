/*
 * An abstract property reference whose getter comes from a reflected counterpart: computeReflected
 * asks willHandleJSAPI.reflectProperty for that counterpart, and getTypedGetter takes the getter
 * from it. Invoking the reference reads the value through get().
 */
package o;

public abstract class isWeb extends setAccessible implements getSectionConfigWithListener {
    @Override
    public getSectionConfig.Getter getGetter() {
        // The untyped getter is the same object as the typed one, so both views of the property
        // read alike.
        return getTypedGetter();
    }

    public isWeb() {
    }

    public isWeb(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected getT2Urls computeReflected() {
        return willHandleJSAPI.reflectProperty(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public getSectionConfigWithListener.read getTypedGetter() {
        // The reflected object must implement getSectionConfigWithListener, or this cast throws
        // ClassCastException.
        return ((getSectionConfigWithListener) getReflected()).getTypedGetter();
    }
}
