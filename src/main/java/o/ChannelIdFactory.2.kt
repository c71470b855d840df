package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import java.util.Objects

/**
 * Koin factory function that yields ChannelId.DEFAULT. invoke delegates to create, and both nudge
 * the counterA and counterB counters modulo 128 without using them in the result.
 */
object ChannelIdFactory : Function2<Scope, ParametersHolder, ChannelId> {

    /**
     * Ignores the scope and parameters and returns ChannelId.DEFAULT; the counter updates do not
     * affect the value.
     */
    fun create(focus: Scope, gesture: ParametersHolder): ChannelId {
        val initialOffset = counterA + 37
        counterB = initialOffset % 128
        val modulo = initialOffset % 2

        val writeMethodEntity = ChannelId.DEFAULT
        val nextOffset = counterA + 71
        counterB = nextOffset % 128
        val parity = nextOffset % 2
        return writeMethodEntity
    }

    /**
     * Updates counterA from counterB, then returns the value that create produced.
     */
    override operator fun invoke(p1: Scope, id: ParametersHolder): ChannelId {
        val initialOffset = counterB + 93
        counterA = initialOffset % 128
        val bool = create(p1, id)

        val unusedBoolean = if (initialOffset % 2 != 0) {
            Objects.hashCode((null as Array<*>?)!!)
            return bool
        } else {
            bool
        }

        val nextOffset = counterA + 109
        counterB = nextOffset % 128
        val parity = nextOffset % 2

        // Return ALWAYS equals ChannelID
        return bool
    }

    /**
     * counterA and counterB only feed each other; neither one is read to decide the returned
     * value.
     */
    private var counterA = 0

    private var counterB = 1

    /**
     * Runs once, when the object is first accessed, and seeds counterB from counterA.
     */
    init {
        val initialOffset = counterA + 9
        counterB = initialOffset % 128
        val modulo = initialOffset % 2
    }
}
