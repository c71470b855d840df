/*
 * Casts each emitted value to a page-context resource, has the host prepare, then passes both to
 * PageHost.updatePageContext.
 */
package o

import app.Resource

import android.graphics.Color
import kotlinx.coroutines.flow.FlowCollector

internal class ReadCollector(private val arrayString: PageHost) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a Resource throws ClassCastException here.
        read(value as Resource<SinglePageContext>)
    }

    private fun read(value: Resource<SinglePageContext>) {
        arrayString.prepareUpdate()
        Color.rgb(0, 0, 0)
        PageHost.updatePageContext(arrayString, value)
    }
}
