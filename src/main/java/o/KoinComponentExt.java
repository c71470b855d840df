/*
 * Picks the dependency container for an Android component. A component that implements
 * ContainerComponent supplies its own; any other uses the global one. If no global container has
 * been set, it throws IllegalStateException.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentCallbacks;

public final class KoinComponentExt {
    public static final DependencyContainer getKoin(ComponentCallbacks componentCallbacks) {
        Intrinsics.checkNotNullParameter(componentCallbacks, "");
        if (componentCallbacks instanceof ContainerComponent) {
            return ((ContainerComponent) componentCallbacks).getContainer();
        }
        GlobalContainer globalContainer = GlobalContainer.INSTANCE;
        DependencyContainer instance = GlobalContainer.container;
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }
}
