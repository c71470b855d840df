/*
 * Base fragment that keeps a lazily created Koin scope and forces it to be created once the view
 * exists.
 */
package o

import org.koin.core.scope.Scope
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class setAllowUniversalAccessFromFileURLs @JvmOverloads constructor(
    contentLayoutId: Int = 0
) : Fragment(contentLayoutId), getUseWideViewPort {

    /**
     * Lazily provides the [Scope] of this fragment.
     */
    @JvmField
    val arrayMapping: Lazy<*> = lazy(`getTextZoom$2`(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading value creates the scope at this point; checkNotNull throws IllegalStateException
        // if the scope is null.
        checkNotNull(arrayMapping.value as Scope?)
    }
}
