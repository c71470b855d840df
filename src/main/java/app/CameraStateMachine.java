/*
 * Translates the internal camera lifecycle into the public CameraState and publishes it through an
 * observable holder. Callers drive it with updateState. A new value is published only when it
 * differs from the current one. The registry's closing flag decides how a pending open is
 * reported.
 */
package app;

import android.os.Build;
import android.util.Log;

import java.util.Objects;

final class CameraStateMachine {

    /**
     * Observers of this holder see CLOSED from construction until the first differing update.
     */
    final ObservableValue<CameraState> stateHolder;

    private final CameraRegistry registry;

    CameraStateMachine(CameraRegistry registry) {
        this.registry = registry;
        stateHolder = new ObservableValue<>();
        stateHolder.setValue(new SimpleCameraState(CameraState.Type.CLOSED,
                null));
    }

    /**
     * When the registry reports a camera closing, a pending open is shown as OPENING, otherwise as
     * PENDING_OPEN. In both cases no error is attached.
     */
    private CameraState openingOrPending() {
        return registry.isClosing()
                ? new SimpleCameraState(CameraState.Type.OPENING, null)
                : new SimpleCameraState(CameraState.Type.PENDING_OPEN, null);
    }

    /**
     * RELEASING folds into CLOSING and RELEASED folds into CLOSED, so the public view has five
     * states. For PENDING_OPEN the passed error is dropped.
     */
    public final void updateState(InternalCamera.InternalState internalState,
                                  CameraState.StateError error) {
        CameraState newState;
        switch (internalState) {
            case PENDING_OPEN:
                newState = openingOrPending();
                break;
            case OPENING:
                newState = new SimpleCameraState(CameraState.Type.OPENING, error);
                break;
            case OPEN:
                newState = new SimpleCameraState(CameraState.Type.OPEN, error);
                break;
            case CLOSING:
            case RELEASING:
                newState = new SimpleCameraState(CameraState.Type.CLOSING, error);
                break;
            case CLOSED:
            case RELEASED:
                newState = new SimpleCameraState(CameraState.Type.CLOSED, error);
                break;
            default:
                throw new IllegalStateException(
                        "Unknown internal camera state: " + internalState);
        }

        int sdkInt = Build.VERSION.SDK_INT;
        if (Logger.minLogLevel > 3) {
            Log.isLoggable("CameraStateMachine", Log.DEBUG);
        }

        // Comparison uses SimpleCameraState equality, so repeating an identical state and error
        // sends nothing to observers.
        if (!Objects.equals(stateHolder.getValue(), newState)) {
            int currentSdkInt = Build.VERSION.SDK_INT;
            if (Logger.minLogLevel > 3) {
                Log.isLoggable("CameraStateMachine", Log.DEBUG);
            }
            stateHolder.setValue(newState);
        }
    }
}
