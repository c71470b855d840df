package app;


public final class DefaultStyleSet {
    private static final StyleSet instance;
    private static int stateA = 1;
    private static int stateB = 0;

    static {
        try {
            StyleEntry corner = (StyleEntry) StyleFactory.create(6.0F);
            instance = new StyleSet(null, corner, null, null, null, 29, null);

            int next = (stateA + 115) % 128;
            stateB = next;
            int parity = next % 2;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static final StyleSet getInstance() {
        int flag = 1;
        int next = (stateA + 95) % 128;
        stateB = next;
        int parity = next % 2;
        StyleSet result = instance;
        int following = (stateB + 37) % 128;
        stateA = following;
        if (following % 2 != 0) {
            flag = 0;
        }

        if (flag == 1) {
            int z = ((Object[]) null).length;
            return result;
        }

        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
