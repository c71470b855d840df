/*
 * Runnable that, when run, passes the IsvAgentDesc given to its constructor to
 * IsvAgentDescUtils.execute and then advances static counters shared by all instances.
 */
package o;

public final class AuthExecuteResultModel implements Runnable {
    private IsvAgentDesc task;
    private static int counter = 0;
    private static int index = 1;

    public AuthExecuteResultModel(IsvAgentDesc isvAgentDesc) {
        try {
            this.task = isvAgentDesc;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // counter + 65 modulo 128 goes into index, so with counter at 0 index becomes 65.
            int i = counter + 65;
            index = i % 128;
            int i2 = i % 2;
            IsvAgentDescUtils.execute(this.task);
        } catch (Exception e) {
            throw e;
        }
        // The catch rethrows, so these updates run only after execute returns normally.
        int i3 = index + 115;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] nullArray = null;
            int length = nullArray.length;
        }
    }
}
