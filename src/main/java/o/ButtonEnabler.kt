/*
 * Boolean callback that sets the held button's enabled state, then gives it the secondary form
 * background when the bundle is an item receiver.
 */
package o

import com.ixvoza.mpesa.R
import kotlin.jvm.internal.Lambda

internal class ButtonEnabler(
    private val holder: ButtonHolder,
    private val bundle: BundleBuilder
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        setButtonEnabled(enabled)
    }

    fun setButtonEnabled(enabled: Boolean) {
        val button = holder.button
        button.isEnabled = enabled
        val itemReceiver = BundleBuilder.isItemReceiver(bundle)
        if (!itemReceiver) return
        // Applied whether enabled is true or false.
        button.setBackgroundResource(R.drawable.form_button_secondary)
    }
}
