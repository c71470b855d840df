package o

import android.view.View

/**
 * A description of a view, made from it by the function reference o/ReceiverDecoder.kt (`ViewDescriptor.from(view)`;
 * the reference's name and signature are hidden strings). Written from that caller (DEVELOPERS.md step 3): it holds
 * the view it was made from, the plainest working form (no member of it is read).
 */
class ViewDescriptor private constructor(val view: View) {
    companion object {
        @JvmStatic
        fun from(view: View): ViewDescriptor = ViewDescriptor(view)
    }
}
