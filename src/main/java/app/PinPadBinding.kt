package app

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.ixvoza.mpesa.R
import o.PinKeypadBinding
import o.setAppxDomain

/** A key of the PIN pad: the keypad binding holds its keys as material buttons. */
typealias PinPadKey = MaterialButton

/** Binding of layout/fragment_pin_pad.xml: the pad's header and its keypad. */
class PinPadBinding(
    private val root: LinearLayout,
    @JvmField val header: setAppxDomain,
    @JvmField val keypad: PinKeypadBinding
) : ViewBinding {
    override fun getRoot(): LinearLayout = root
}

/** Binds a [PinPadFragment]'s view. */
class PinPadBindingFactory : (View) -> PinPadBinding {
    override fun invoke(view: View): PinPadBinding = PinPadBinding(
        view as LinearLayout,
        setAppxDomain.bind(view.findViewById(R.id.header)),
        PinKeypadBinding.read(view.findViewById(R.id.keypad))
    )

    companion object {
        @JvmField
        val INSTANCE = PinPadBindingFactory()
    }
}
