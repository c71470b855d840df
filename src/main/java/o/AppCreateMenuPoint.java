/*
 * Error consumer that ignores the error object and forwards its stored name and shared atomic flag
 * to a helper each time it is called.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppCreateMenuPoint implements ErrorConsumer {
    private String name;
    private AtomicBoolean flag;

    @Override
    public final void accept(Object obj) {
        MenuPointHelper.access$13900(this.name, this.flag);
    }

    public AppCreateMenuPoint(String name, AtomicBoolean flag) {
        this.name = name;
        this.flag = flag;
    }
}
