/*
 * Unregisters the wrapped ChannelReader from the default EventBus whenever invoked as a function.
 */
package o

import org.greenrobot.eventbus.EventBus

internal class ReadCallback(
  private val reader: ChannelReader,
) : () -> Unit {
  override fun invoke() {
    read()
  }

  fun read() {
    EventBus.getDefault().unregister(reader)
  }
}
