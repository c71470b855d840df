package o

import android.view.View

/** The base of the dynamic form's click receivers (o.ScreenFieldBinder: the form's buttons). */
abstract class InputClickHandler : View.OnClickListener
