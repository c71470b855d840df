/*
 * Provides four text values, each taken from the matching TextValueProvider.Defaults method. Each
 * getter first steps the shared static counters, computing next from flowSeed and storing it
 * modulo 128 in flowState, and uses the parity of next to choose a branch. Both branches return
 * the same default value.
 */
package o;

public final class RemoteController implements TextValueProvider {
    private static int flowSeed;
    private static int flowState = 1;

    @Override
    public final String primaryValue() {
        // With flowSeed at 0, next is 29, which is odd, so the first branch runs and flowState
        // becomes 29.
        int next = flowSeed + 29;
        flowState = next % 128;
        String result;
        if (next % 2 != 0) {
            result = TextValueProvider.Defaults.primaryValue();
        } else {
            result = TextValueProvider.Defaults.primaryValue();
            int check = 59 / 0;
        }

        // The second step feeds flowState back into flowSeed; the two counters pass values to each
        // other across calls to this method.
        int second = flowState + 21;
        flowSeed = second % 128;
        int parity = second % 2;
        return result;
    }

    @Override
    public final String secondaryValue() {
        int next = flowSeed + 55;
        flowState = next % 128;
        int parity = next % 2;
        String result = TextValueProvider.Defaults.secondaryValue();
        // flowSeed has not changed since the first step, so next here is always 50 more than the
        // first next, and both have the same parity.
        next = flowSeed + 105;
        flowState = next % 128;
        if (next % 2 != 0) {
            return result;
        } else {
            ((RemoteController) null).hashCode();
            return result;
        }
    }

    @Override
    public final String tertiaryValue() {
        int next = flowSeed + 95;
        flowState = next % 128;
        String result;
        if (next % 2 != 0) {
            result = TextValueProvider.Defaults.tertiaryValue();
        } else {
            result = TextValueProvider.Defaults.tertiaryValue();
            int length = ((Object[]) null).length;
        }

        return result;
    }

    @Override
    public final String quaternaryValue() {
        int next = flowSeed + 111;
        flowState = next % 128;
        int parity = next % 2;
        String result = TextValueProvider.Defaults.quaternaryValue();
        next = flowSeed + 101;
        flowState = next % 128;
        if (next % 2 != 0) {
            return result;
        } else {
            int check = 91 / 0;
            return result;
        }
    }
}
