package o;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;

/**
 * The pooling-container listeners that o/OnAttributionChangedListener.java keeps in a view's tag; on release
 * each is told, last added first.
 */
public final class MacAddressUtil {
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();

    public void onRelease() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onRelease();
        }
    }
}
