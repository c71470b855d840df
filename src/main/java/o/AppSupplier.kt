package o

import android.view.LayoutInflater

/**
 * Supplies the layout binding inflated with the host's LayoutInflater.
 */
class AppSupplier(
    private val menu: LayoutHost,
) : BaseLambda(0),
    FieldInfo {

    override fun invoke(): Any {
        return createBinding()
    }

    fun createBinding(): LayoutBinding {
        val layoutInflater: LayoutInflater = menu.layoutInflater
        // The cast assumes ScreenBinding.inflate returns a LayoutBinding; any other type throws
        // ClassCastException.
        return ScreenBinding.inflate(layoutInflater) as LayoutBinding
    }
}
