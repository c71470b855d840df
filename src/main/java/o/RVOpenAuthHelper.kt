/*
 * Click listener that passes its stored getPresetPermissionStr value to
 * getPresetPermissionStr.requestPermission on each click.
 */
package o

import android.view.View

class RVOpenAuthHelper(private val presetPermission: getPresetPermissionStr) : View.OnClickListener {
    override fun onClick(view: View) {
        getPresetPermissionStr.requestPermission(presetPermission)
    }
}
