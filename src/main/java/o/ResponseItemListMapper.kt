/*
 * Turns a MessageResponse into a one-element list holding its data, the mapper that read passes
 * along with its call.
 */
package o

import app.MessageResponse
import app.MessageResponse.Data as ResponseItem
import java.util.ArrayList

object ResponseItemListMapper : (MessageResponse) -> ArrayList<ResponseItem> {
    override fun invoke(pp: MessageResponse): ArrayList<ResponseItem> {
        return arrayListOf(pp.data() as ResponseItem)
    }
}
