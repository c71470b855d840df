package o;

public final class ExtensionTarget extends BaseTarget {
    public ExtensionTarget(String str) {
        super(str);
        // super receives str before this check runs; the catch rethrows unchanged.
        try {
            Intrinsics.write((Object) str, "");
        } catch (Exception e) {
            throw e;
        }
    }
}
