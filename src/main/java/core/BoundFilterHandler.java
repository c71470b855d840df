/*
 * Adapts a FilterHandler bound to one FilterTarget into an ObjectFunction: invoke passes its
 * argument on as a Continuation and returns whatever handler.apply produces.
 */
package core;


import kotlin.coroutines.Continuation;
public final class BoundFilterHandler implements ObjectFunction {
    private static int flowState = 1;
    private static int flowSeed;
    private FilterTarget target;
    private FilterHandler handler;

    public BoundFilterHandler(FilterHandler handler, FilterTarget target) {
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int next = flowSeed + 35;
        flowState = next % 128;
        int parity = next % 2;
        // The cast throws ClassCastException unless obj is a Continuation or null. flowState and
        // flowSeed are static, so all instances share them, and each update keeps them in 0 to
        // 127.
        Object result = this.handler.apply(this.target, (Continuation) obj);
        int following = flowState + 11;
        flowSeed = following % 128;
        if (following % 2 == 0) {
            return result;
        }
        int fault = 4 / 0;
        return result;
    }
}
