/*
 * Contract for supplying a future per int argument, plus a list of integers.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface InitializationException {
    ListenableFuture<jumpDrawablesToCurrentState> getFuture(int i);

    List<Integer> getIntegers();
}
