package o

import android.view.View

/**
 * A click listener whose clicks pass a [ClickInterceptor] first (o/InterceptingClickListener.kt, the first commit's
 * other o/SafeClickListener): [onSafeClick] is what runs when no interceptor takes the click. Written from that
 * caller (DEVELOPERS.md step 3).
 */
interface SafeClickHandler : View.OnClickListener {
    fun onSafeClick(view: View?)
}

/** Looks at a click before the listener does; true when it consumed the click. */
fun interface ClickInterceptor {
    fun intercept(view: View?): Boolean
}

/**
 * The app-wide source of the click interceptor that o/InterceptingClickListener.kt asks for each click
 * (`BinderSource.getInstance().getClickInterceptor()` there; o.BinderSource is another, built interface).
 * None is set in the tree, so every click reaches its listener.
 */
class ClickInterceptorSource private constructor() {
    @Volatile
    private var interceptor: ClickInterceptor? = null

    fun getClickInterceptor(): ClickInterceptor? = interceptor

    companion object {
        private val INSTANCE = ClickInterceptorSource()

        @JvmStatic
        fun getInstance(): ClickInterceptorSource = INSTANCE
    }
}
