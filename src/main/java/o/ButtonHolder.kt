package o

import android.widget.Button

/**
 * A form's holder of its submit button as o/ButtonEnabler.kt enables it. Written from that caller
 * (DEVELOPERS.md step 3).
 */
interface ButtonHolder {
    val button: Button
}

/**
 * The bundle a form is built for, as o/ButtonEnabler.kt reads it: whether the bundle goes to an
 * item receiver (its button then takes the secondary background). Nothing in the tree sets it, so
 * a bundle is not one unless built so.
 */
class BundleBuilder @JvmOverloads constructor(private val itemReceiver: Boolean = false) {
    companion object {
        @JvmStatic
        fun isItemReceiver(bundle: BundleBuilder): Boolean = bundle.itemReceiver
    }
}
