/*
 * Supplies the activity's view binding on demand: each call inflates a new EngineUtils from the
 * activity's layout inflater.
 */
package o

import androidx.appcompat.app.AppCompatActivity

class BindingProviderLambda(private val activity: AppCompatActivity) : Function0<EngineUtils> {
    override fun invoke(): EngineUtils = createBinding()

    fun createBinding(): EngineUtils = EngineUtils.inflate(activity.layoutInflater)
}
