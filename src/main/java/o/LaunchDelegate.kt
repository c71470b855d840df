package o

import android.content.Context

/**
 * Launches a mini app from its launch parameters and snapshot (o/ExtensionBlackListImpl.java implements it), and
 * holds the launch state it is switched by.
 */
interface LaunchDelegate {
    fun launch(context: Context, launchParams: LaunchParams, snapshotInfo: SnapshotInfo?, doneCallback: DoneCallback?)

    /** Whether launching through this delegate is on. */
    fun isEnabled(): Boolean

    /** Stores the launch state. */
    fun write(state: String)

    /** Reports a launch's outcome (two flags and a text; o/ExtensionBlackListImpl.java's delegate takes no action on it). */
    fun report(first: Boolean, second: Boolean, text: String)
}
