/*
 * Tracks the capture sessions of one camera device in three insertion-ordered sets guarded by a
 * single lock, and reacts to device state changes. On an error or a disconnect, it first hands a
 * snapshot of the open and configured sessions to the executor for error notification. It then
 * clears all three sets and finishes closing each configured or open session outside the lock. A
 * plain close skips the notification step.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

final class CameraSessionRegistry {
    final Object lock = new Object();
    final Set<SessionHandle> configuredSessions = new LinkedHashSet<>();
    final Set<SessionHandle> closingSessions = new LinkedHashSet<>();
    final Set<SessionHandle> openSessions = new LinkedHashSet<>();
    final Executor executor;
    final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public final void onOpened(CameraDevice cameraDevice) {
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int error) {
            notifyClosedSessions();
            closeAllSessions();
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
            closeAllSessions();
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            notifyClosedSessions();
            closeAllSessions();
        }

        private void notifyClosedSessions() {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            synchronized (lock) {
                linkedHashSet.addAll(openSessions);
                linkedHashSet.addAll(configuredSessions);
            }
            executor.execute(new SessionErrorNotifier(linkedHashSet));
        }

        // Sessions are snapshotted and the sets cleared while the lock is held, but finishClose is
        // called only after the lock is released. Sessions that sit only in the closing set are
        // discarded without finishClose being called.
        private void closeAllSessions() {
            List<SessionHandle> list;
            synchronized (lock) {
                list = getAllSessions();
                openSessions.clear();
                configuredSessions.clear();
                closingSessions.clear();
            }
            for (SessionHandle session : list) {
                session.finishClose();
            }
        }
    };

    CameraSessionRegistry(Executor sessionExecutor) {
        executor = sessionExecutor;
    }

    /**
     * Finishes closing every session ordered ahead of target in getAllSessions, configured ones
     * first and then open ones, and stops at target itself. If target is absent, all of them are
     * closed. The sets themselves are left unchanged.
     */
    final void closeSessionsBefore(SessionHandle target) {
        Iterator<SessionHandle> it = getAllSessions().iterator();
        while (it.hasNext()) {
            SessionHandle next = it.next();
            if (next == target) {
                break;
            }
            next.finishClose();
        }
    }

    final List<SessionHandle> getConfiguredSessions() {
        ArrayList arrayList;
        synchronized (lock) {
            arrayList = new ArrayList(configuredSessions);
        }
        return arrayList;
    }

    final List<SessionHandle> getClosingSessions() {
        ArrayList arrayList;
        synchronized (lock) {
            arrayList = new ArrayList(closingSessions);
        }
        return arrayList;
    }

    final List<SessionHandle> getOpenSessions() {
        ArrayList arrayList;
        synchronized (lock) {
            arrayList = new ArrayList(openSessions);
        }
        return arrayList;
    }

    /**
     * Configured sessions come before open ones, and a session present in both sets appears twice.
     * The getters take the same lock again, which Java's reentrant monitors allow.
     */
    final List<SessionHandle> getAllSessions() {
        List<SessionHandle> arrayList;
        synchronized (lock) {
            arrayList = new ArrayList<>();
            arrayList.addAll(getConfiguredSessions());
            arrayList.addAll(getOpenSessions());
        }
        return arrayList;
    }
}
