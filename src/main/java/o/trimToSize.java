/*
 * Function type that maps an input to a ListenableFuture of the output.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

@FunctionalInterface
public interface trimToSize<I, O> {
    ListenableFuture<O> RemoteActionCompatParcelizer(I i) throws Exception;
}
