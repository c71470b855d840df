package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The host whose observers o/ChildInterceptor.java extends (`ObserverHost.Observer`): the tree
 * shows no member of the observer itself, so it is the plain marker type. Written from that caller
 * (DEVELOPERS.md step 3).
 */
public class ObserverHost {
    /** The host's observers, which o.ObserverRunnable reads once per run; none before one is set. */
    public ObserverRegistry observerRegistry;

    /**
     * The observers of a host (o/ObserverRunnable.java, which imports this name: o.ObserverRegistry
     * is another class, the dropdowns' keyed registry).
     */
    public static final class ObserverRegistry {
        private final List<ViewCompositionStrategy_androidKt$installForLifecycle$observer$1> observers = new ArrayList<>();

        public List<ViewCompositionStrategy_androidKt$installForLifecycle$observer$1> getObservers() {
            return observers;
        }
    }

    /** An observer of the host; o.ChildInterceptor adds the holder it calls back into. */
    public interface Observer {
    }
}
