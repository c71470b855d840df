package o

import androidx.fragment.app.FragmentActivity

class PreCreateAppProvider(private val menu: FragmentActivity) : () -> ScreenBinding {
    override fun invoke(): ScreenBinding {
        return inflateBinding()
    }

    fun inflateBinding(): ScreenBinding {
        val layoutInflater = menu.getLayoutInflater()
        return ViewBindings.inflate(layoutInflater) as ScreenBinding
    }
}
