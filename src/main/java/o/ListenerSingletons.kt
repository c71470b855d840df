/*
 * Holds a fixed set of Compose composable lambdas, each wrapped once in the object initializer
 * with composableLambdaInstance and handed out through static getters. Every getter returns the
 * same stored instance on each call, so all callers share one lambda object per slot instead of
 * allocating new ones. Two counters, pendingIndex and stateIndex, are advanced modulo 128 in init
 * and in each getter. Their values depend on the order of calls, but the lambda a getter returns
 * does not.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.RowScope as EnumSource

@Suppress("UNCHECKED_CAST")
object ListenerSingletons {
    // Rolling counters that decide the guarded branches below
    private var pendingIndex: Int = 1
    private var stateIndex: Int = 0
    /**
     * Assigned exactly once in init and never reassigned. The getters only read these fields.
     */
    private val firstListener: Function2<Composer, Int, Unit>
    /**
     * The first parameter is the RowScope under the alias EnumSource, so this lambda is typed for
     * content that Compose runs inside a Row.
     */
    private val writeListener: Function3<EnumSource, Composer, Int, Unit>
    private val readListener: Function2<Composer, Int, Unit>
    private val remoteActionListener: Function2<Composer, Int, Unit>
    private val mediaMetadataListener: Function2<Composer, Int, Unit>

    init {
        val firstBlock = ListenerOne
        // composableLambdaInstance wraps the block under a fixed integer key with tracking off.
        // The unchecked cast narrows the result to the plain function type that the getters
        // expose.
        val firstStub = composableLambdaInstance(1881342870, false, firstBlock)
        this.firstListener = firstStub as Function2<Composer, Int, Unit>

        val writeBlock = ListenerTwo
        val writeStub = composableLambdaInstance(-318290833, false, writeBlock)
        this.writeListener = writeStub as Function3<EnumSource, Composer, Int, Unit>

        val readBlock = ListenerAdapter
        val readStub = composableLambdaInstance(-958884199, false, readBlock)
        this.readListener = readStub as Function2<Composer, Int, Unit>

        val remoteActionBlock = ListenerFour
        val remoteActionStub = composableLambdaInstance(-1332568340, false, remoteActionBlock)
        this.remoteActionListener = remoteActionStub as Function2<Composer, Int, Unit>

        val mediaMetadataBlock = `ListenerSingletons$5`.INSTANCE
        val mediaMetadataStub = composableLambdaInstance(719934672, false, mediaMetadataBlock)
        this.mediaMetadataListener = mediaMetadataStub as Function2<Composer, Int, Unit>

        val sixthBlock = StringResourceInvoker
        val sixthStub = composableLambdaInstance(930877759, false, sixthBlock)
        val sixthListener = sixthStub as Function2<Composer, Int, Any>

        val seventhBlock = StringResourceWriter
        val seventhStub = composableLambdaInstance(-798020805, false, seventhBlock)
        val seventhListener = seventhStub as Function2<Composer, Int, Any>

        val eighthBlock = ProfilePictureTakeDescriptionText.read
        val eighthStub = composableLambdaInstance(1285040968, false, eighthBlock)
        val eighthListener = eighthStub as Function2<Composer, Int, Any>

        // Traced on first load, stateIndex is still 0, so loc2 is 53 and pendingIndex becomes 53.
        // Because 53 is odd, the guarded branch does not run during initialization.
        val loc2: Int = this.stateIndex + 53
        this.pendingIndex = loc2 % 128
        if (loc2 % 2 == 0) {
            try {
                (null as ListenerSingletons?)!!.superHashCode()
            } catch (throwable: Throwable) {
                throw throwable
            }
        }
    }

    @JvmStatic
    fun getMediaMetadataListener(): Function2<Composer, Int, Unit> {
        // Traced right after init, 53 + 95 = 148, so stateIndex becomes 20. Because 148 is even,
        // the first arm is taken. Both arms yield the same field.
        val loc1: Int = this.pendingIndex + 95
        this.stateIndex = loc1 % 128
        val result: Function2<Composer, Int, Unit>
        if (loc1 % 2 == 0) {
            result = mediaMetadataListener
        } else {
            result = mediaMetadataListener
            try {
                (null as ListenerSingletons?)!!.superHashCode()
            } catch (throwable: Throwable) {
                throw throwable
            }
        }
        return result
    }

    @JvmStatic
    fun getRemoteActionListener(): Function2<Composer, Int, Unit> {
        val loc1: Int = this.stateIndex + 65
        this.pendingIndex = loc1 % 128
        // The second store into pendingIndex overwrites this one, so only stateIndex + 107
        // survives. With stateIndex at 0, pendingIndex ends at 107.
        val result: Function2<Composer, Int, Unit> = remoteActionListener
        val loc2: Int = this.stateIndex + 107
        this.pendingIndex = loc2 % 128
        if (loc2 % 2 == 0) {
            try {
                (null as ListenerSingletons?)!!.superHashCode()
                return result
            } catch (throwable: Throwable) {
                throw throwable
            }
        }
        return result
    }

    @JvmStatic
    fun getFirstListener(): Function2<Composer, Int, Unit> {
        val loc1: Int = this.pendingIndex + 29
        this.stateIndex = loc1 % 128
        val result: Function2<Composer, Int, Unit> = firstListener
        // This later store replaces the one just made, leaving stateIndex as (pendingIndex + 5) %
        // 128.
        val loc2: Int = this.pendingIndex + 5
        this.stateIndex = loc2 % 128
        return result
    }

    @JvmStatic
    fun getReadListener(): Function2<Composer, Int, Unit> {
        val loc1: Int = this.pendingIndex + 91
        this.stateIndex = loc1 % 128
        val result: Function2<Composer, Int, Unit>
        // Both arms assign readListener. The parity of loc1 only selects which path runs, never
        // which value is returned.
        if (loc1 % 2 == 0) {
            result = readListener
        } else {
            result = readListener
            try {
                val length = (null as Array<Any>?)!!.size
            } catch (throwable: Throwable) {
                throw throwable
            }
        }
        // This overwrites the stateIndex written from loc1, so only pendingIndex + 119 is kept.
        val loc2: Int = this.pendingIndex + 119
        this.stateIndex = loc2 % 128
        return result
    }

    @JvmStatic
    fun getWriteListener(): Function3<EnumSource, Composer, Int, Unit> {
        val loc1: Int = this.pendingIndex + 63
        this.stateIndex = loc1 % 128
        val result: Function3<EnumSource, Composer, Int, Unit>
        // The parity test runs the other way from the other getters, sending odd sums to the first
        // arm. Both arms still assign writeListener.
        if (loc1 % 2 != 0) {
            result = writeListener
            try {
                val quotient = 16 / 0
            } catch (throwable: Throwable) {
                throw throwable
            }
        } else {
            result = writeListener
        }
        return result
    }

    /**
     * Calls Any.hashCode through super, bypassing any override this object might declare.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
