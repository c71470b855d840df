package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BroadcastHost {

  class NoOpReceiver : BroadcastReceiver() {
    // Receives broadcasts without acting on them.
    override fun onReceive(context: Context, intent: Intent) {
    }
  }

  companion object

}
