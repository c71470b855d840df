/*
 * Gives each TransitionLayout.TransitionState constant a fixed case number, indexed by its
 * ordinal: UNDEFINED 1, SETUP 2, MOVING 3, FINISHED 4; slots for any other constant stay 0.
 */
package o;

final class TransitionStateSwitchMap {
    static final int[] $SwitchMap$o$TransitionLayout$TransitionState = new int[TransitionLayout.TransitionState.values().length];

    static {
        // Each assignment has its own catch, so a missing constant leaves only its own slot at 0
        // and the class still initialises.
        try {
            $SwitchMap$o$TransitionLayout$TransitionState[TransitionLayout.TransitionState.UNDEFINED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$o$TransitionLayout$TransitionState[TransitionLayout.TransitionState.SETUP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$o$TransitionLayout$TransitionState[TransitionLayout.TransitionState.MOVING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$o$TransitionLayout$TransitionState[TransitionLayout.TransitionState.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
