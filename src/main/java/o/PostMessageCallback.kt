/*
 * Click listener that forwards each click to V8WorkerExtension.notifyPost for the extension given
 * at construction, ignoring which view was clicked.
 */
package o

import android.view.View

class PostMessageCallback(private val extension: V8WorkerExtension) : View.OnClickListener {
    override fun onClick(v: View?) {
        flag = (counter + 29) % 128
        V8WorkerExtension.notifyPost(extension)
    }

    companion object {
        private var counter = 1
        private var flag = 0
    }
}
