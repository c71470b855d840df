package o

/**
 * A reply that carries two numbers (o/FetchItem.kt: both are read when it succeeded, else its error detail is
 * passed on in the network error). The request that answers it is not in the tree; only the members the caller
 * reads (DEVELOPERS.md step 3).
 */
interface PairResponse {
    fun isSuccessful(): Boolean
    fun firstValue(): Long?
    fun secondValue(): Long?
    fun errorDetail(): String?
}
