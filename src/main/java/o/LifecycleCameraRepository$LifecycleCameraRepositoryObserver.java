/*
 * Declares a contract for adding callbacks along with an Executor and for removing them again.
 */
package o;

import java.util.concurrent.Executor;

public interface LifecycleCameraRepository$LifecycleCameraRepositoryObserver<T> {
    /**
     * The wildcard lets callbacks for a supertype of T register.
     */
    void addObserver(Executor communicationManager, Callback<? super T> callback);

    void removeObserver(Callback<? super T> callback);

    public interface Callback<T> {

        void onValue(T value);
        void setSessionConfig();
    }
}
