/*
 * Effect body that calls request() on the captured FieldFocus only while the model's query is
 * empty; a non-empty query does nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal class MediaItemLoadAction(private val raw: MenuSearchModel, private val time: FieldFocus): Lambda<Unit>(0),Function0<Unit>{
    override fun invoke() {
        loadItem()
    }

    private fun loadItem() {
        if(raw.getQuery().isEmpty()){
            // Requests with the handle's default callback.
            time.request()
        }
    }
}
