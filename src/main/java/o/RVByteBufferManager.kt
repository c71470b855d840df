/*
 * A single shared shortcut provider that picks a platform-specific implementation once, when the
 * object is first initialised, and forwards shortcut queries to it. getShortcuts returns the
 * delegate's list as it is. write uses the interface's own default implementation instead of the
 * delegate's. The modulo keeps the step counters in 0..127.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import o.MarketShortcuts as ShortcutProvider

object RVByteBufferManager : ShortcutProvider {
    private var flowCounter: Int = 0
    private var flowSeed = 1
    private val delegate: ShortcutProvider

    override fun write(
        context: Context?,
        actionKind: ActionKind?,
        spec: ShortcutSpec?,
        firstText: String?,
        secondText: String?
    ): Intent? {
        val entry = flowSeed + 53
        flowCounter = entry % 128
        // Calls the MarketShortcuts default rather than delegate.write, so any override in the
        // chosen delegate is bypassed.
        val read: Intent? =
            super.write(
                context,
                actionKind,
                spec,
                firstText,
                secondText
            )
        val exit = flowCounter + 97
        flowSeed = exit % 128
        return read
    }

    override fun getShortcuts(context: Context): List<ShortcutInfo> {
        val entry = flowSeed + 83
        flowCounter = entry % 128
        val shortcuts: List<ShortcutInfo> = delegate.getShortcuts(context)
        if (entry % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        val exit = flowSeed + 99
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return shortcuts
    }

    init {
        // Checks run in priority order: standard support wins, then vendor, launcher and compat.
        // If none matches, the standard provider is used anyway.
        delegate = if (ShortcutSupport.isStandard()) {
            StandardShortcutProvider()
        } else if (ShortcutSupport.isVendorSpecific()) {
            val step = flowCounter + 17
            flowSeed = step % 128
            VendorShortcutProvider()
        } else if (ShortcutSupport.isLauncherSpecific()) {
            val step = flowCounter + 95
            flowSeed = step % 128
            LauncherShortcutProvider()
        } else if (ShortcutSupport.needsCompat()) {
            CompatShortcutProvider()
        } else {
            StandardShortcutProvider()
        }
    }
}
