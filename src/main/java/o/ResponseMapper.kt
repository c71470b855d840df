package o

/**
 * The REVERSE_TRANSACTION reply (o.getSyncTimeout, carried by o.DefaultExtensionInvokerFactory) as the pair of texts
 * that o/MappingCollector.kt hands on: the reply's request id and its content. Written from that collector
 * (DEVELOPERS.md step 3); app.ResponseMapper is another mapper.
 */
object ResponseMapper {
    @JvmStatic
    fun map(reply: getSyncTimeout?): ExtensionType = ExtensionType(reply?.requestId, reply?.content)
}
