package o

/**
 * The casts from KeyedListener to the generic box types cannot be checked at runtime, so the
 * warning is silenced for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object ListenerSingletons {
    // Rolling counters that decide the guarded branches below
    private var pendingIndex: Int = 1
    /**
     * Both counters are only ever assigned a value taken modulo 128, so each stays in 0..127 once
     * written.
     */
    private var stateIndex: Int = 0
    private val firstListener: ListenerBox<RegisterListener, Int, Primitive>
    private val writeListener: EnumListenerBox<EnumSource, RegisterListener, Int, Primitive>
    private val readListener: ListenerBox<RegisterListener, Int, Primitive>
    private val remoteActionListener: ListenerBox<RegisterListener, Int, Primitive>
    private val mediaMetadataListener: ListenerBox<RegisterListener, Int, Primitive>

    /**
     * Each listener is built the same way: create a KeyedListener with its own key, bind one
     * singleton block, then cast it to the typed box kept in the field.
     */
    init {
        val firstBlock = `ListenerSingletons$1`.INSTANCE
        val firstStub = KeyedListener(1881342870, false)
        firstStub.bind(firstBlock)
        this.firstListener = firstStub as ListenerBox<RegisterListener, Int, Primitive>

        val writeBlock = `ListenerSingletons$2`.INSTANCE
        val writeStub = KeyedListener(-318290833, false)
        writeStub.bind(writeBlock)
        this.writeListener = writeStub as EnumListenerBox<EnumSource, RegisterListener, Int, Primitive>

        val readBlock = `ListenerSingletons$3`.INSTANCE
        val readStub = KeyedListener(-958884199, false)
        readStub.bind(readBlock)
        this.readListener = readStub as ListenerBox<RegisterListener, Int, Primitive>

        val remoteActionBlock = `ListenerSingletons$4`.INSTANCE
        val remoteActionStub = KeyedListener(-1332568340, false)
        remoteActionStub.bind(remoteActionBlock)
        this.remoteActionListener = remoteActionStub as ListenerBox<RegisterListener, Int, Primitive>

        val mediaMetadataBlock = `ListenerSingletons$5`.INSTANCE
        val mediaMetadataStub = KeyedListener(719934672, false)
        mediaMetadataStub.bind(mediaMetadataBlock)
        this.mediaMetadataListener = mediaMetadataStub as ListenerBox<RegisterListener, Int, Primitive>

        val sixthBlock = `ListenerSingletons$8`.INSTANCE
        val sixthStub = KeyedListener(930877759, false)
        sixthStub.bind(sixthBlock)
        val sixthListener = sixthStub as ListenerBox<RegisterListener, Int, Any>

        val seventhBlock = `ListenerSingletons$10`.INSTANCE
        val seventhStub = KeyedListener(-798020805, false)
        seventhStub.bind(seventhBlock)
        val seventhListener = seventhStub as ListenerBox<RegisterListener, Int, Any>

        val eighthBlock = `ListenerSingletons$9`.INSTANCE
        val eighthStub = KeyedListener(1285040968, false)
        eighthStub.bind(eighthBlock)
        val eighthListener = eighthStub as ListenerBox<RegisterListener, Int, Any>

        // With stateIndex still 0 here, loc2 is 53, so pendingIndex becomes 53 and the odd branch
        // is taken.
        val loc2: Int = this.stateIndex + 53
        // Adding a small positive constant to a value in 0..127 cannot overflow an Int, so the
        // remainder is never negative.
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
    fun getMediaMetadataListener(): ListenerBox<RegisterListener, Int, Primitive> {
        // Starting from pendingIndex 53, loc1 is 148 and stateIndex becomes 20.
        val loc1: Int = this.pendingIndex + 95
        this.stateIndex = loc1 % 128
        val result: ListenerBox<RegisterListener, Int, Primitive>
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
    fun getRemoteActionListener(): ListenerBox<RegisterListener, Int, Primitive> {
        val loc1: Int = this.stateIndex + 65
        this.pendingIndex = loc1 % 128
        // The field is read before the second counter update, and both return paths hand back this
        // same value.
        val result: ListenerBox<RegisterListener, Int, Primitive> = remoteActionListener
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
    fun getFirstListener(): ListenerBox<RegisterListener, Int, Primitive> {
        // The same field is returned on every call. Only stateIndex is written, and the second
        // write replaces the first: from pendingIndex 53 it becomes 82, then 58.
        val loc1: Int = this.pendingIndex + 29
        this.stateIndex = loc1 % 128
        val result: ListenerBox<RegisterListener, Int, Primitive> = firstListener
        val loc2: Int = this.pendingIndex + 5
        this.stateIndex = loc2 % 128
        return result
    }

    @JvmStatic
    fun getReadListener(): ListenerBox<RegisterListener, Int, Primitive> {
        val loc1: Int = this.pendingIndex + 91
        this.stateIndex = loc1 % 128
        val result: ListenerBox<RegisterListener, Int, Primitive>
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
        // This update runs after the listener is chosen, so it does not change which box is
        // returned.
        val loc2: Int = this.pendingIndex + 119
        this.stateIndex = loc2 % 128
        return result
    }

    @JvmStatic
    fun getWriteListener(): EnumListenerBox<EnumSource, RegisterListener, Int, Primitive> {
        val loc1: Int = this.pendingIndex + 63
        this.stateIndex = loc1 % 128
        val result: EnumListenerBox<EnumSource, RegisterListener, Int, Primitive>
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
     * This calls Any.hashCode, skipping any override on this object.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
