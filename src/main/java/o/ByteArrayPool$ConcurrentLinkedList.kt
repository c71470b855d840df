package o

import androidx.fragment.app.Fragment

/** The screens' UI helper for fragments: shows a child fragment in a container of the fragment. */
object `ByteArrayPool$ConcurrentLinkedList` {

    fun read(fragment: Fragment, containerId: Int, child: Fragment) {
        fragment.childFragmentManager.beginTransaction()
            .replace(containerId, child)
            .commitAllowingStateLoss()
    }
}
