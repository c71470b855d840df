/*
 * Supplies a new ParametersHolder whose only value is the given SavedStateHandle, for use when the
 * caller has no parameters of its own.
 */
package o


import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function0
/**
 * Returns a new [ParametersHolder] with [SavedStateHandle]
 *
 */
internal class NewInstanceProvider(private val args: SavedStateHandle) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder = ParametersHolder(
        arrayOf<Any?>(args).toMutableList()
    )

}
