/*
 * A Runnable that calls read on each observer in the host's observer registry, and does nothing
 * when the host has no registry.
 */
package o;

import o.ObserverHost.ObserverRegistry;

public final class ObserverRunnable implements Runnable {
    // CHECKSTYLE:OFF
    public final ObserverHost block;

    public ObserverRunnable(ObserverHost block) {
        this.block = block;
    }

    @Override
    public final void run() {
        ObserverRegistry registry = block.observerRegistry;
        if (registry != null) {
            for (ViewCompositionStrategy_androidKt$installForLifecycle$observer$1 observer : registry.getObservers()) {
                observer.read();
            }
        }
    }
    // CHECKSTYLE:ON
}
