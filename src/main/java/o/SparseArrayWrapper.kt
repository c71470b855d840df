/*
 * Wraps an exposed SparseArray; both constructors are private, and capacity defaults to ten.
 */
package o

import android.util.SparseArray

class SparseArrayWrapper<E>
private constructor(@JvmField val sparseArray: SparseArray<E>) {

    private constructor(capacity: Int = 10) : this(SparseArray<E>(capacity))
}
