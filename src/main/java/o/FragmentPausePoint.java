/*
 * Generic contract with three members: a list of ValueFrame keyed by K, a read() that yields an
 * AgreementConfirmPoint over K and A, and a boolean write().
 */
package o;

import java.util.List;

public interface FragmentPausePoint<K, A> {
    List<ValueFrame<K>> getFrames();

    AgreementConfirmPoint<K, A> read();

    boolean write();
}
