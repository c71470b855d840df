package o

/**
 * The list text that a reply's toString appends (o/needCollectDestroyJsApi.kt: `IconCompatParcelizer(elements)`).
 * Written from that caller (DEVELOPERS.md step 3): the list's own text, "null" for none.
 */
object com_alibaba_ariver_resource_ExtOpt {
    @JvmStatic
    fun IconCompatParcelizer(list: List<*>?): String = list.toString()
}
