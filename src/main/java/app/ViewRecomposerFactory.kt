package app

import android.view.View

interface ViewRecomposerFactory {

    fun create(view: View): ViewRecomposer

    companion object {

        /**
         * Returns the shared ViewLookup singleton.
         */
        @JvmStatic
        fun getDefault(): ViewRecomposerFactory = ViewLookup
    }
}
