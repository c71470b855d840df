/*
 * Contract for restoring state from an optional Parcelable and producing one back, possibly null.
 */
package o

import android.os.Parcelable

interface AppMsgReceiver {
    fun read(parcelable: Parcelable?)
    fun write(): Parcelable?
}
