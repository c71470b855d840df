package o;

/**
 * Applies a wrapper's value to a target: {@link #apply} only where the target takes it, {@link #applyDirect}
 * without asking.
 */
public final class WrapperSupport {
    private WrapperSupport() {
    }

    public static boolean canApply(WrapperBase wrapper, WrapperTarget target) {
        return target.accepts(wrapper.wrapped);
    }

    public static void apply(WrapperBase wrapper, WrapperTarget target) {
        if (canApply(wrapper, target)) {
            target.put(wrapper.wrapped);
        }
    }

    public static void applyDirect(WrapperBase wrapper, WrapperTarget target) {
        target.put(wrapper.wrapped);
    }
}
