package o

internal class PairJoiner(completion: NameFilter<in PairJoiner>?) :
    SerializerFeature(2, completion as NameFilter<Any?>?), castToBigInteger<Any?, Any?, Any?> {
    private var label = 0
    private var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failure result carries the exception to rethrow, so a failed step never produces a
        // joined string.
        if (result is parseMap.CustomActionResultReceiver) {
            throw result.`MediaBrowserCompat$CustomActionResultReceiver`
        }
        val pair = value as parseExtra<*, *>
        // Null halves append as "null", so a pair of two nulls yields "null null".
        val first = pair.RemoteActionCompatParcelizer as String?
        val second = pair.`MediaBrowserCompat$CustomActionResultReceiver` as String?
        // Joins both halves of the pair with a single space.
        return StringBuilder().append(first).append(' ').append(second).toString()
    }

    private fun execute(extra: parseExtra<String, String>, completion: NameFilter<in String>): Any? {
        // Builds a fresh instance holding the pair and runs it at once, so the shared instance's
        // value is never used.
        return (create(extra, completion) as PairJoiner).invokeSuspend(isPrimitive)
    }

    override fun create(value: Any?, completion: NameFilter<*>): NameFilter<isPrimitive> {
        val pairJoiner = PairJoiner(completion as NameFilter<in PairJoiner>)
        pairJoiner.value = value
        return pairJoiner as NameFilter<isPrimitive>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(p1 as parseExtra<String, String>, p2 as NameFilter<in String>)
    }
}
