package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import java.util.Objects

/**
 * Koin factory function that builds a new WhiteScreen for each invoke, using the Android context
 * held by the Koin scope. writeCounter and readCounter are shared counters rewritten modulo 128 on
 * each call.
 */
object WhiteScreenFactory : Function2<Scope, ParametersHolder, WhiteScreen> {
    private var writeCounter = 1
    private var readCounter = 0

    init {
        val initialOffset = writeCounter + 25
        readCounter = initialOffset % 128
        if (initialOffset % 2 != 0) {
            Objects.hashCode((null as Array<*>?)!!)
        }
    }

    /**
     * Constructs the screen from focus.androidContext(), which needs an Android context to have
     * been registered with Koin.
     */
    fun create(focus: Scope, gesture: ParametersHolder): WhiteScreen {
        val screen = WhiteScreen(focus.androidContext())
        val nextOffset = writeCounter + 7
        readCounter = nextOffset % 128
        if (nextOffset % 2 != 0) {
            Objects.hashCode((null as Array<*>?)!!)
        }
        return screen
    }

    /**
     * Sets writeCounter from readCounter before delegating to create, so each call leaves new
     * counter values.
     */
    override operator fun invoke(id: Scope, params: ParametersHolder): WhiteScreen {
        val initialOffset = readCounter + 91
        writeCounter = initialOffset % 128
        val modulo = initialOffset % 2
        val isEven = modulo == 0
        val screen = create(id, params)
        if (isEven) {
            Objects.hashCode((null as Array<*>?)!!)
        }
        return screen
    }
}
