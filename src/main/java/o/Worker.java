/*
 * Declares a ComponentContract provider whose write method yields WorkerParameters.
 */
package o;

public interface Worker extends ComponentContract.Provider {

    WorkerParameters write();
}
