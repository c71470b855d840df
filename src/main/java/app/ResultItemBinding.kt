package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvoza.mpesa.R
import o.AppEntryRowBinding
import o.AppEntryRowContent

/**
 * The row binding of app/AuthSkipResultAdapter.java: the app-list row (app_entry_row) that o.AuthSkipResultModel
 * binds, as an app [BindingRoot]. Written from that caller (DEVELOPERS.md step 3).
 */
class ResultItemBinding private constructor(view: View, content: AppEntryRowContent) :
    AppEntryRowBinding(view, content), BindingRoot {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ResultItemBinding {
            val view = inflater.inflate(R.layout.app_entry_row, parent, false)
            return ResultItemBinding(view, AppEntryRowContent.bind(view))
        }
    }
}
