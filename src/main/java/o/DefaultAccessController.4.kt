package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

// Record-matching and dispatch methods. Each walks the stored records and
// passes a value to the record kind whose key matches.
abstract class DefaultAccessController(
    // Holder of the stored record list.
    private val records: Holder<List<RecordItem>>,
    private val id: String
) {

    private var label: String? = null

    // Type-matched dispatch: find the record by key, check its kind, then update it.

    public fun matchKeyValue(key: String, value: String): Boolean {
        records.items()?.forEach { item ->
            if (item.key() == key) {
                if (item is RecordItem.Wrapper) {
                    // An equal value is not an update. The loop goes on to later records with the
                    // same key, and if none changes the result is false.
                    if (item.value() != value) {
                        item.setValue(value)
                        DefaultRemoteController.read(records)
                        // This return leaves matchKeyValue itself, not just the lambda, because
                        // forEach is inline. Later records are not visited once one is updated.
                        return true
                    }
                } else {
                    // The error message is stored encoded.
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        Drawable.resolveOpacity(0, 0) + 302,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        27 - KeyEvent.normalizeMetaState(0),
                        out
                    )
                    // A matching key on a record of another kind throws at once, even if a later
                    // record with that key has the right kind.
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        // False when the list is null, no key matches, or every match already holds the value.
        // Nothing is re-read in that case.
        return false
    }

    /**
     * This follows matchKeyValue: true only after the first record whose fail code differed was
     * updated and re-read.
     */
    public fun matchCustomAction(key: String, first: FailCode): Boolean {
        records.items()?.forEach { item ->
            if (item.key() == key) {
                if (item is RecordItem.CustomAction) {
                    // The != uses the equals of FailCode, so an equal but distinct instance counts
                    // as unchanged.
                    if (item.failCode() != first) {
                        item.accept(first)
                        DefaultRemoteController.read(records)
                        return true
                    }
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        302 - TextUtils.getOffsetBefore("", 0),
                        Color.blue(0).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 27,
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        return false
    }

    public fun matchScreen(key: String, second: Screen): Boolean {
        records.items()?.forEach { item ->
            if (item.key() == key) {
                if (item is RecordItem.PictureInPicture) {
                    if (item.screen() != second) {
                        item.accept(second)
                        DefaultRemoteController.read(records)
                        return true
                    }
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        ExpandableListView.getPackedPositionChild(0L) + 303,
                        (android.os.Process.myPid() shr 22).toChar(),
                        View.getDefaultSize(0, 0) + 27,
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        // Unlike matchKeyValue and matchCustomAction, this re-reads the records even when nothing
        // changed or the list is null.
        DefaultRemoteController.read(records)
        return false
    }

    /**
     * This and the other dispatch methods update every record with the key, not just the first.
     * They do not compare against the current value.
     */
    public fun dispatchLoad(key: String, second: Loader) {
        records.items()?.forEach { item ->
            if (item.key() == key) {
                if (item is RecordItem.MultiWindow) {
                    item.accept(second)
                } else {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        Color.green(0) + 302,
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27,
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        // This runs once after the whole walk, also when the list is null or no key matched.
        DefaultRemoteController.read(records)
    }

    public fun dispatchToContent(key: String, second: EventTrackStore) {
        records.items()?.forEach { item ->
            if (item.key() == key) {
                if (item is RecordItem.ContentView) {
                    item.accept(second)
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        TextUtils.indexOf("", "") + 302,
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        26 - TextUtils.lastIndexOf("", '0'),
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        DefaultRemoteController.read(records)
    }

    public fun dispatchValue(key: String, second: String) {
        records.items()?.forEach { item ->
            if (item.key() == key) {
                if (item is RecordItem.VolumeInfo) {
                    item.accept(second)
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        301 - android.os.Process.getGidForName(""),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 27,
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        DefaultRemoteController.read(records)
    }

    /**
     * A null time stamp is passed through to the record unchanged.
     */
    public fun dispatchTimeStamp(key: String, second: TimeStamp?) {
        records.items()?.forEach { item ->
            if (item.key() == key) {
                if (item is RecordItem.MenuProvider) {
                    item.accept(second)
                } else {
                    // These values only feed the encoded message arguments below. The dispatch
                    // itself does not depend on them.
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        303 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        27 - Color.blue(0),
                        out
                    )
                    throw RuntimeException((out[0] as String).intern())
                }
            }
        }
        DefaultRemoteController.read(records)
    }

    /**
     * The records are re-read after the walk even if no SearchResult matched.
     */
    public fun dispatchFlag(key: String, first: Boolean) {
        records.items()?.forEach { item ->
            if (item.key() == key) {
                // This is the only dispatch that does not throw on a kind mismatch. A matching key
                // on another record kind is skipped silently.
                if (item is RecordItem.SearchResult) {
                    item.accept(first)
                }
            }
        }
        DefaultRemoteController.read(records)
    }

}
