package o

import android.view.View

internal object ViewBindingMapper : (View) -> AgentBinding {

    fun map(view: View): AgentBinding {
        return AgentBinding.bind(view)
    }

    override operator fun invoke(view: View): AgentBinding = this.map(view)
}
