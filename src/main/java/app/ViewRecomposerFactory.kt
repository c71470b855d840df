/*
 * Creates a Recomposer for a given View; getDefault returns the ViewLookup object.
 */
package app

import android.view.View
import androidx.compose.runtime.Recomposer

interface ViewRecomposerFactory {

    fun create(view: View): Recomposer

    companion object {

        @JvmStatic
        fun getDefault(): ViewRecomposerFactory = ViewLookup
    }
}
