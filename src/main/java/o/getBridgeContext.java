package o;

import java.util.List;

/**
 * Specialises the two-type base so that both type parameters are the same T over the given list.
 */
abstract class getBridgeContext<T> extends AgreementConfirmPoint<T, T> {
    getBridgeContext(List<? extends onChange<T>> list) {
        super(list);
    }
}
