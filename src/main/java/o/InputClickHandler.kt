package o

import android.view.View

/** The base of the dynamic form's click receivers (o.ScreenFieldBinder: the form's buttons). */
abstract class InputClickHandler : View.OnClickListener {
    companion object {
        /** Hands a click on one of a field's row views to the field kind (after the field's own click step). */
        @JvmStatic
        fun handleClick(view: View?, field: onResourceRequest) {
            field.onViewClicked(view)
        }
    }
}
