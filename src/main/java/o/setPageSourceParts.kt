package o

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * What o/setPageSource.kt (an abstract fragment) uses and the tree holds nowhere (DEVELOPERS.md step 3): its view
 * binding (no view of it is read: the root alone), the binding's factory, its marker's argument, and its companion's
 * two hidden look-ups. Their tables are not in this tree, so the look-ups can't be answered (as o.ReflectionCache's
 * can't); nothing is decoded.
 */
class getErrorMessage(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): getErrorMessage = getErrorMessage(view)
    }
}

class setPageSourceInitializer : (View) -> getErrorMessage {
    override fun invoke(view: View): getErrorMessage = getErrorMessage.bind(view)

    companion object {
        @JvmField
        val INSTANCE = setPageSourceInitializer()
    }
}

class checkPrimitiveArray

internal fun initStaticState(): Unit =
    throw IllegalStateException("hidden tables of o.setPageSource are not in this tree")

internal fun write(keys: IntArray, data: ByteArray, flag: Boolean, result: Array<Any?>): Unit =
    throw IllegalStateException("hidden text ${keys.size}/${data.size}/$flag: its table is not in this tree")
