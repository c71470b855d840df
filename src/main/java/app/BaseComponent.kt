package app

import core.logger

/**
 * The base of the app's counting prompts and helpers that are objects (o/RVRemoteCallerProxy.kt,
 * app/BottomSheetSelector.kt, app/PublicKeyEncryptor.kt): [syncState] is called around their stored
 * counters; nothing here needs syncing (a hook, as app.LoginCheckBase's).
 */
abstract class BaseComponent {
    open fun syncState() {}

    /** app/BottomSheetSelector.kt's name for [syncState]. */
    fun verifyState() = syncState()

    /** The component's trace logger (core.logger). */
    fun tracker(): core.BaseActivity.Logger = logger()
}
