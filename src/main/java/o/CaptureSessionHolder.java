/*
 * Holds an opened capture session together with a fixed list of its deferred surfaces, and refuses
 * to be built unless the session is already OPENED.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureSessionHolder {

    private final List<DeferredSurface> surfaces;
    volatile CaptureSessionConfig sessionConfig;
    private final SessionController session;
    volatile boolean closed = false;

    public CaptureSessionHolder(SessionController mSession, List<DeferredSurface> sessionSurfaces) {
        boolean opened = mSession.state == SessionController.State.OPENED;
        String message = "CaptureSession state must be OPENED. Current state:" +
                mSession.state;
        // Any other state makes the constructor throw IllegalArgumentException before either field
        // is set.
        if (!opened) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        this.session = mSession;
        // The caller's list is copied and then wrapped read-only, so later changes to the caller's
        // list are not seen here.
        this.surfaces = Collections.unmodifiableList(new ArrayList<>(sessionSurfaces));
    }
}
