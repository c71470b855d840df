package core

/** Told when a flag turns off (written from core.FlagObserver, which calls its host's onDisabled() on false). */
interface DisableListener {
    fun onDisabled()
}
