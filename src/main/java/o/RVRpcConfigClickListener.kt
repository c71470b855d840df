/*
 * A dialog button listener that hands its owner and the dialog to a static method of isGetMethod,
 * ignoring which button was pressed.
 */
package o

import android.content.DialogInterface

class RVRpcConfigClickListener(private val owner: isGetMethod) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        isGetMethod.`MediaBrowserCompat$CustomActionResultReceiver`(owner, dialog)
    }

}
