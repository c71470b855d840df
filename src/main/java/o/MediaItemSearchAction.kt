/*
 * Value-change callback that stores each new query string from the search field into the model.
 */
package o

import kotlin.jvm.internal.Lambda

internal class MediaItemSearchAction(private val raw: MenuSearchModel): Lambda<Unit>(1),Function1<String,Unit>{
    override fun invoke(p1: String) {
        handle(p1)
    }

    private fun handle(query: String) {
        raw.setQuery(query)
    }
}
