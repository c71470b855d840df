package o

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

abstract class NebulaConfigBase<T> {
    /**
     * Runs off the main thread, so onEvent must not touch UI.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleEvent(event: T) {
        onEvent(event)
    }

    abstract fun onEvent(event: T)
}
