package o

class PreCreateAppProvider(private val menu: HostActivity) : () -> ScreenBinding {
    override fun invoke(): ScreenBinding {
        return inflateBinding()
    }

    fun inflateBinding(): ScreenBinding {
        val layoutInflater = menu.getLayoutInflater()
        return ViewBindings.inflate(layoutInflater) as ScreenBinding
    }
}
