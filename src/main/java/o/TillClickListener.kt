package o

import android.view.View

/** The till row's icon click: asks the form to pick a merchant (TillPresenter.attach). */
class TillClickListener(private val presenter: TillPresenter, private val model: TillModel) : View.OnClickListener {
    override fun onClick(view: View) {
        TillPresenter.attach(presenter, model)
    }
}
