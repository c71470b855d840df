package o

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val host: Fragment
) : LambdaBase(0), Invokable {

    override fun invoke(): Any = host()

    fun host(): Fragment = host
}
