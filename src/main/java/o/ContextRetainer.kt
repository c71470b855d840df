/*
 * Works as a one-argument function that ignores its Void? argument: invoke passes it to retain,
 * which calls prepare on StateHolder.state and then hands that same state, with the Context given
 * at construction, to StateHolder.bind.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

class ContextRetainer(private val context: Context) : Lambda<Unit>(1), Function1<Void?, Unit> {

    companion object {
        private var counterA = 1
        private var counterB = 0
        private val chars = charArrayOf(
            '\u3144', '\u3131', '\u3137', '\u315d', '\u312a', '\u3114', '\u3114', '\u3116',
            '\u3131', '\u315f', '\u3136', '\u3136', '\u315f', '\u312f', '\u3116', '\u3110', '\u3129', '\u3129',
            '\u3110', '\u3111', '\u3111', '\u310f', '\u3112', '\u3119', '\u3114', '\u3110', '\u312c', '\u314c',
            '\u3136', '\u3119', '\u310f', '\u3110', '\u3119', '\u312f', '\u3132', '\u3118', '\u3112', '\u3116',
            '\u3113', '\u3112', '\u3119', '\u3112', '\u310a', '\u3109', '\u3112', '\u311a', '\u312f', '\u312f',
            '\u3111', '\u3113', '\u3113', '\u310d', '\u3113', '\u3119', '\u3112', '\u3111', '\u312f', '\u315f',
            '\u3136', '\u3136', '\u315f', '\u312f', '\u3116', '\u3106', '\u3101', '\u3111', '\u3107', '\u3107',
            '\u3119', '\u3112', '\u3113', '\u3119', '\u3111', '\u3111'
        )
    }

    /**
     * counterB starts at 0 and is only read in this class, so i here is 13, j is 29 and retain's i
     * is 81. All three are odd, so none of the guarded throws runs.
     */
    override fun invoke(p1: Void?) {
        val i = counterB + 13
        counterA = i % 128
        retain(p1)
        // Opaque branch: throws an ArithmeticException if ever reached
        if (i % 2 == 0) {
            2 / 0
        }
        val j = counterB + 29
        counterA = j % 128
        if (j % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun retain(v: Void?) {
        counterA = (counterB + 61) % 128
        // The state is prepared first, so bind always receives it already prepared.
        StateHolder.state.prepare()
        StateHolder.bind(StateHolder.state, context)
        val i = counterB + 81
        counterA = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

}
