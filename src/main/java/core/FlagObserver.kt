/*
 * Forwards each value from a LiveData-style observable, as a Boolean, to the FlagHost passed to
 * the constructor. onChanged casts the payload and passes it to read. read calls the host's
 * onDisabled when the flag is false, and the static FlagHost.read with the host when it is true.
 * Both methods also step two counters in the companion, shared by every instance, each modulo 128,
 * and the parity of each sum chooses between branches.
 */
package core

import androidx.lifecycle.Observer

import kotlin.jvm.internal.Intrinsics
import android.text.TextUtils
import android.view.Gravity

/**
 * quietly is used both as a DisableListener and as the argument to FlagHost.read, so the host type
 * has to fill both roles.
 */
internal class FlagObserver(private val quietly: FlagHost) : Observer<Any?> {
    override fun onChanged(o1: Any?) {
        // With the initial stateA of 1 this sum is 44, which is even, so i1 is 0 and the first
        // call takes the path through the cast at the next assignment of b.
        val i = stateA + 43
        stateB = i % 128
        val i1 = if (i % 2 != 0) 1 else 0
        run l1@{
            run l2@{
                try {
                    if (i1 != 0) {
                        // A null or non-Boolean payload makes the cast throw before read runs, on
                        // either parity branch.
                        read(o1 as Boolean)
                        return@l2
                    }
                    val b = o1 as Boolean
                    try {
                        read(b)
                        return@l1
                    } catch (e: Exception) {
                        throw e
                    }
                } catch (e: Exception) {
                    throw e
                }
            }
            try {
                (null as FlagObserver).hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
        val i2 = stateB + 35
        stateA = i2 % 128
        if ((if (i2 % 2 == 0) 0 else 1) != 1) {
            try {
                val i3 = 70 / 0
                return
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    private fun read(b: Boolean) {
        val i = stateA + 25
        stateB = i % 128
        val i1 = i % 2
        run l1@{
            val list: DisableListener
            try {
                Intrinsics.checkNotNullParameter(b, "")
                // true jumps past the disable call to the end of the method, where FlagHost.read
                // receives the host; false falls through to onDisabled.
                if (b) return@l1
                list = quietly
            } catch (e: Exception) {
                throw e
            }
            try {
                // Runs only for a false value, and it is the only call made on the host on that
                // path.
                list.onDisabled()
            } catch (e: Exception) {
                throw e
            }
            android.os.Process.getThreadPriority(0)
            Gravity.getAbsoluteGravity(0, 0)
            TextUtils.getOffsetBefore("", 0)
            val i2 = stateA + 81
            stateB = i2 % 128
            if ((if (i2 % 2 != 0) 74 else 43) != 43) {
                try {
                    val i3 = 57 / 0
                    return
                } catch (e: Throwable) {
                    throw e
                }
            }
            return
        }
        // Reached only for a true value, after the stateA/stateB update that every path through
        // read performs.
        val i2 = stateA + 123
        stateB = i2 % 128
        val i3 = i2 % 2
        FlagHost.read(quietly)
    }

    private companion object {
        private var stateA = 1
        private var stateB = 0
        private var keyValue = 7870872861006527067L
        private var charBuffer: CharArray = charArrayOf()
    }
}
