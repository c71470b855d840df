package o

interface ObjectSerializer : PropertyPreFilter.Element {
    fun <T> interceptContinuation(continuation: NameFilter<T>): NameFilter<T>
    fun releaseInterceptedContinuation(continuation: NameFilter<*>)

    /**
     * The companion doubles as the key, so lookups can pass ObjectSerializer itself.
     */
    companion object Key : PropertyPreFilter.Key<ObjectSerializer>
}
