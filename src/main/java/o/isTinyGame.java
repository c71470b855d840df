/*
 * Abstract reflective property reference: its reflected form is produced by willHandleJSAPI.write,
 * invoking it with a receiver returns get(receiver), and both getter accessors return the getter
 * of the reflected object.
 */
package o;

public abstract class isTinyGame extends setAccessible implements putDefaultConfig {
    @Override
    protected getT2Urls computeReflected() {
        return willHandleJSAPI.write(this);
    }

    public isTinyGame() {
    }

    public isTinyGame(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    /**
     * getReflected() must implement putDefaultConfig or this cast throws ClassCastException;
     * getGetter below returns the same getter.
     */
    @Override
    public final putDefaultConfig.Getter read() {
        return ((putDefaultConfig) getReflected()).read();
    }

    @Override
    public getSectionConfig.Getter getGetter() {
        return ((putDefaultConfig) getReflected()).read();
    }
}
