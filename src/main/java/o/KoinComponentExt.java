package o;

import android.content.ComponentCallbacks;

public final class KoinComponentExt {
    public static final DependencyContainer getKoin(ComponentCallbacks componentCallbacks) {
        NullChecks.checkParameterNotNull(componentCallbacks, "");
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
