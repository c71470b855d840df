package o;

final class success extends ExtHubExtensionManager {
    @Override
    public final Object getValue() {
        // Returns the boxed value only while the read flag is set; otherwise null.
        return this.read ? setResult.box(this.value) : null;
    }
}
