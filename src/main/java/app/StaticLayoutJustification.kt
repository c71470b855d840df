/*
 * Forwards a justification mode to a StaticLayout.Builder through one static helper.
 */
package app

import android.text.StaticLayout

internal object StaticLayoutJustification {
    @JvmStatic
    fun setJustificationMode(builder: StaticLayout.Builder, justificationMode: Int) {
        builder.setJustificationMode(justificationMode)
    }
}
