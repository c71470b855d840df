package o

import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * The counters only steer guard branches and never change what find or register return.
 * itemCounter is never written, so every guard sum (109, 21, 91, 71) is odd and no throwing branch
 * runs.
 */
object ComponentRegistry : ComponentLookup {
    private var customActionCounter = 0
    private var itemCounter = 0
    private var longSeed = 0L
    private var charSeed = '\u0000'
    private var mediaItemIndex = 1
    /**
     * Keyed by ComponentInfo.key. A duplicate key replaces the earlier entry.
     */
    private val components: MutableMap<String, ComponentInfo> = mutableMapOf()

    init {
        initConstants()

        MotionEvent.axisFromString("")
        ViewConfiguration.getZoomControlsTimeout()
        TextUtils.indexOf("", '0', 0, 0)
        ViewConfiguration.getZoomControlsTimeout()
        val i = itemCounter + 109
        mediaItemIndex = i % 128
        // Opaque branch: throws a NullPointerException if ever reached
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /** The registry (o/MediaResultCollector.kt's call form). */
    @JvmStatic
    fun instance(): ComponentRegistry = this

    /** The registry (o/ServerApiBizHandler.java's call form). */
    @JvmStatic
    fun getInstance(): ComponentRegistry = this

    /**
     * The app's flow components, kept one per class: o/ServerApiBizHandler.java clears the transaction flow's
     * component before a new transaction request, so the next flow starts from a fresh one.
     */
    private val flowComponents: MutableMap<Class<*>, Any> = java.util.concurrent.ConcurrentHashMap()

    fun <T : Any> register(kind: Class<T>, component: T) {
        flowComponents.put(kind, component)
    }

    fun <T : Any> get(kind: Class<T>): T? = kind.cast(flowComponents.get(kind))

    fun clear(kind: Class<*>) {
        flowComponents.remove(kind)
    }

    private val payloadBinder = PayloadBinder()

    /** The verifier of permission replies (o/MediaResultCollector.kt). */
    fun binder(): PayloadBinder = payloadBinder

    override fun find(name: String): ComponentInfo? {
        val i = itemCounter + 21
        mediaItemIndex = i % 128
        // Returns null when no component was registered under name.
        val info = components.get(name)
        if (i % 2 == 0) {
            (null as ComponentRegistry?)!!.hashCode()
        }
        val j = itemCounter + 91
        mediaItemIndex = j % 128
        if (j % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return info
    }

    override fun register(info: ComponentInfo) {
        mediaItemIndex = (itemCounter + 43) % 128
        components.put(info.key, info)
        val i = itemCounter + 71
        mediaItemIndex = i % 128
        // Opaque branch: throws an ArithmeticException if ever reached
        if (i % 2 == 0) {
            64 / 0
        }
    }

    /**
     * Runs from init, so these seeds are set before first use of the object.
     */
    fun initConstants() {
        customActionCounter = -477508964
        charSeed = '\u0d08'
        longSeed = -227277162837063012L
    }

}
