/*
 * Maps setBackPerform.Type ordinals to switch case numbers: Profile gets 1 and every other
 * constant stays 0. Catching NoSuchFieldError keeps this class loadable if the enum has no Profile
 * constant at runtime.
 */
package o;

final class SwitchMapHolder {
    static final int[] $SwitchMap$o$setBackPerform$Type;
    private static int stateD = 0;
    private static int stateE = 1;

    static {
        $SwitchMap$o$setBackPerform$Type = new int[setBackPerform.Type.values().length];
        try {
            $SwitchMap$o$setBackPerform$Type[setBackPerform.Type.Profile.ordinal()] = 1;
            int RemoteActionCompatParcelizer = stateD + 123;
            stateE = RemoteActionCompatParcelizer % 128;
            if (RemoteActionCompatParcelizer % 2 == 0) {
                ((SwitchMapHolder) null).superHashCode();
            }
        } catch (NoSuchFieldError e) {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
