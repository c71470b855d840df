/*
 * Runnable that, when run, forwards the key and callback captured at construction to
 * pool.sendToRender; the static counters are stepped before and after that call.
 */
package o;

public final class SendToRenderCallback
    implements Runnable
{

    private static int lastCount = 1;
    private static int count;
    private RemoteCallbackPool pool;
    private RemoteCallbackPool.Callback callback;
    private String key;

    /**
     * Stores the pool, key and callback for a later run.
     */
    public SendToRenderCallback(RemoteCallbackPool RemoteCallbackPool, String key, RemoteCallbackPool.Callback callbackContext)
    {
        pool = RemoteCallbackPool;
        this.key = key;
        callback = callbackContext;
    }

    @Override
    public final void run()
    {
        int step = count + 3;
        lastCount = step % 128;
        int parity = step % 2;
        // Runs on whichever thread executes this Runnable.
        pool.sendToRender(key, callback);
        int nextStep = lastCount + 51;
        count = nextStep % 128;
        int nextParity = nextStep % 2;
    }

}
