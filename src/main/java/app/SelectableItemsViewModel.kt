/*
 * Connects list-selection UI callbacks to item storage and to one-shot UI events. Each callback
 * either changes a SelectableItem's status and isSelected flags and saves it on Dispatchers.IO
 * inside viewModelScope, or posts an Event to the events LiveData for an observer to handle.
 * Subclasses set the selection limit through canSelectMore, maxSelection, showsSelectionCount and
 * notifiesSelectionLimit. selectedCount changes only through updateSelectedCount: the select and
 * deselect paths read it but never change it. Closing schedules SyncFavoritesCoroutineWorker when
 * any stored item has a status other than 3, and the data-carrying Event classes build their
 * toString text by running a companion decode routine into a one-element out array.
 */
package app

import androidx.lifecycle.ViewModel

import androidx.lifecycle.viewModelScope

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.core.logic.sync.SyncFavoritesCoroutineWorker
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.greenrobot.eventbus.Subscribe
import app.SelectableItemStore as Binder
import app.SelectableItemListener as ItemActionListener
import org.greenrobot.eventbus.ThreadMode
import o.DeltaDecodeState
import o.PairDecodeState
import o.ReverseDecodeState
import o.RotateDecodeState
import o.StreamDecodeState
import o.XorDecodeState
import o.ReflectionCache
import androidx.lifecycle.MutableLiveData

/**
 * itemBinder saves items and supplies them grouped. source can be read from outside but has a
 * private setter, and nothing in this class reassigns it.
 */
abstract class SelectableItemsViewModel(source: ItemSource, private var itemBinder: Binder) : ViewModel(), ItemActionListener {
  /**
   * Only updateSelectedCount writes this. onItemSelected reads it to report the count a new
   * selection would reach, so while it stays 0 every reported count is 1.
   */
  private var selectedCount: Int = 0

  var source: ItemSource = source
    private set

  /**
   * Written only by subclasses and exposed read-only as numberEvent.
   */
  protected val mutableNumberEvent: MutableLiveData<SingleEvent<Int>> = MutableLiveData<SingleEvent<Int>>()

  val numberEvent: LiveData<SingleEvent<Int>> = this.mutableNumberEvent

  /**
   * Carries every Event posted by the callbacks below. Because posts go through postValue, several
   * events posted before the main thread runs reach observers as only the last one.
   */
  protected val mutableEvents: MutableLiveData<Event> = MutableLiveData<Event>()

  val events: LiveData<Event> = this.mutableEvents

  private val mutableMessage: MutableLiveData<String> = MutableLiveData<String>()

  val message: LiveData<String> = this.mutableMessage

  /**
   * A public lock that subclasses or callers can use to serialize work; nothing in this class
   * acquires it.
   */
  val mutex: Mutex = Mutex()

  /**
   * Delegates to collectBinders, which returns a new empty list unless it is overridden.
   */
  override fun selectableItems(): List<SelectableItem> {
    return collectBinders()
  }

  protected fun currentSelectedCount(): Int = this.selectedCount

  /**
   * The only writer of selectedCount, so the SelectionCountChanged numbers are only as current as
   * the last call here.
   */
  fun updateSelectedCount(count: Int) {
    this.selectedCount = count
  }

  override fun onClose() {
    // Flattens every group from the store into one list. The cast to Iterable<*> is why each
    // element is cast back to SelectableItem inside the check.
    val allItems = this.itemBinder.itemsByGroup().values.flatten() as Iterable<*>
    // Items that have not reached status 3 still need a favorites sync.
    if (allItems.any { (it as SelectableItem).status != 3 }) {
      appContext()
      // Runs at most once per close, however many items qualify, because any stops at the first
      // match.
      SyncFavoritesCoroutineWorker.schedule()
    }
    // super.onClose runs on both paths, after any sync has been scheduled.
    super.onClose()
  }

  fun showMessage(text: String?) {
    appContext()
    // A null text becomes an empty string, so this method never posts null. postValue allows
    // calling it from any thread.
    this.mutableMessage.postValue(text ?: "")
  }

  final override fun onItemDeselected(item: SelectableItem) {
    // Status 2 is the deselected counterpart of the 1 set on selection. The in-memory item changes
    // at once, while the save runs later on an IO thread.
    item.status = 2
    item.isSelected = false
    (this as ViewModel).viewModelScope.launch(Dispatchers.IO) {
      // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
      // finishes.
      itemBinder.save(item)
    }
  }

  final override fun onItemSelected(item: SelectableItem): Boolean {
    appContext()
    // Items flagged isAlwaysSelectable bypass the limit. A rejected item is left untouched: no
    // status change, no id and no save.
    if (!canSelectMore() && !item.isAlwaysSelectable) {
      if (notifiesSelectionLimit()) {
        // SelectionRejected is posted only when the subclass asks for limit notices.
        this.mutableEvents.postValue(Event.SelectionRejected)
      }
      return false
    }
    if (showsSelectionCount() && !item.isAlwaysSelectable) {
      // Reports the count this selection would reach. For example, selectedCount 2 and
      // maxSelection 5 give SelectionCountChanged(3, 5). selectedCount itself is not incremented
      // here.
      this.mutableEvents.postValue(Event.SelectionCountChanged(this.selectedCount + 1, maxSelection()))
    }
    if (item.id.isNullOrBlank()) {
      // A null or blank id is replaced with the item's hash code as text, so the save below gets a
      // non-blank id.
      item.id = item.hashCode().toString()
    }
    item.status = 1
    item.isSelected = true
    (this as ViewModel).viewModelScope.launch(Dispatchers.IO) {
      itemBinder.save(item)
    }
    // true tells the caller the selection was accepted, even though the save may still be pending.
    return true
  }

  /**
   * This callback and the other click callbacks below only forward to events and leave all
   * handling to the observer.
   */
  final override fun onPrimaryActionClicked() {
    this.mutableEvents.postValue(Event.PrimaryActionClicked)
  }

  final override fun onItemClicked(item: SelectableItem) {
    this.mutableEvents.postValue(Event.ItemClicked(item))
  }

  final override fun onItemLongClicked(item: SelectableItem) {
    this.mutableEvents.postValue(Event.ItemLongClicked(item))
  }

  final override fun onItemActionClicked(item: SelectableItem) {
    this.mutableEvents.postValue(Event.ItemActionClicked(item))
  }

  final override fun onSecondaryActionClicked() {
    this.mutableEvents.postValue(Event.SecondaryActionClicked)
  }

  /**
   * Posts CloseRequested for the observer; this class does not call onClose itself here.
   */
  fun requestClose() {
    this.mutableEvents.postValue(Event.CloseRequested)
  }

  /**
   * The default source for selectableItems is a fresh empty list on each call. It is open so
   * subclasses can supply their own items.
   */
  open fun collectBinders(): ArrayList<SelectableItem> {
    val list: ArrayList<SelectableItem> = ArrayList()
    return list
  }

  /**
   * Only calls appContext and discards its result; overrides can add behaviour.
   */
  override fun onItemShown(item: SelectableItem) {
    appContext()
  }

  /**
   * Delegates to ItemLists.merge, with others defaulting to null when only one list is given.
   */
  private fun mergeItems(items: List<SelectableItem>, others: List<SelectableItem>? = null): List<SelectableItem> {
    return ItemLists.merge(items, others)
  }

  /**
   * Checked before each selection of an item that is not isAlwaysSelectable. false makes
   * onItemSelected return false.
   */
  abstract fun canSelectMore(): Boolean

  /**
   * Used only as the limit field of SelectionCountChanged.
   */
  abstract fun maxSelection(): Int

  /**
   * Gates the SelectionCountChanged event in onItemSelected.
   */
  abstract fun showsSelectionCount(): Boolean

  /**
   * Left empty, so dismissing an item changes no state here.
   */
  override fun onItemDismissed(item: SelectableItem) {
  }

  /**
   * Gates SelectionRejected when a selection is refused.
   */
  abstract fun notifiesSelectionLimit(): Boolean

  /**
   * EventBus delivers ItemSource.Changed in ThreadMode.BACKGROUND, so implementations run off the
   * main thread and must use postValue rather than setValue on LiveData.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  abstract fun handleEvent(event: ItemSource.Changed)

  override fun onItemUpdated(item: SelectableItem) {
  }

  companion object {
    /**
     * Sealed, so a when over events in an observer can be exhaustive. The singleton objects carry
     * no data, and the data classes carry the item or the counts involved.
     */
    sealed class Event {
      /**
       * Posted by onPrimaryActionClicked.
       */
      object PrimaryActionClicked : Event()

      data class SelectionCountChanged(val count: Int, val limit: Int) : Event() {
        /**
         * Replaces the data-class text with a decoded fragment, count, a second decoded fragment,
         * limit and a closing ')'. Each fragment is interned, so repeated calls reuse one String
         * instance per distinct text.
         */
        override fun toString(): String {
          val builder = StringBuilder()
          val first = arrayOfNulls<Any>(1)
          // Only the byteIndices argument is non-null here, so decode must take its byte-index
          // path, which it does while usesByteIndices is true.
          decode(null, byteArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127, null, first)
          val partial = builder.append((first[0] as String).intern()).append(this.count)
          val second = arrayOfNulls<Any>(1)
          decode(null, byteArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, null, second)
          // The second fragment uses a different platform-derived offset but the same byte-index
          // path.
          return partial.append((second[0] as String).intern()).append(this.limit).append(')').toString()
        }

        /**
         * Key material for decode: NAME_SEED sets the first decodeName arguments, keySeed feeds
         * the key lookup, alphabet is the lookup table, and the two flags pick which index array
         * decode reads.
         */
        companion object {
          @JvmField
          val NAME_TABLE: ByteArray = byteArrayOf()
          const val NAME_SEED: Int = 37
          private var usesByteIndices: Boolean = true
          private var keySeed: Int = 1750093998
          private var usesCharIndices: Boolean = true
          private var alphabet: CharArray? = charArrayOf()

          // Rebuilds an encoded text fragment into out[0].
          private fun decode(intIndices: IntArray?, byteIndices: ByteArray?, offset: Int, charIndices: CharArray?, out: Array<Any?>) {
            // Maps the alphabet through a cached reflective char function, computes one int key
            // from keySeed, then rebuilds chars from whichever index array the flags select. Each
            // reflective Method is cached in ReflectionCache.methods under a fixed int id, so
            // class loading and name building happen once per id. Failures are unwrapped to their
            // cause, so callers see the invoked method's own exception rather than the reflection
            // wrapper.
            val state = ReverseDecodeState()
            // With a null alphabet no mapping happens, and the table!! lookups below then fail on
            // the first char.
            var table = alphabet
            if (table != null) {
              val size = table.size
              val decoded = CharArray(size)
              var index = 0
              while (index < size) {
                val value = try {
                  var method = ReflectionCache.methods.get(898008510)
                  if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 20,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1686) as Class<*>)
                        .getMethod("", Integer.TYPE)
                    ReflectionCache.methods.put(898008510, method)
                  }
                  (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                  throw e.cause ?: e
                }
                decoded[index] = value
                index++
              }
              // The mapped copy replaces table only locally. The alphabet field stays unmapped, so
              // every call maps it again.
              table = decoded
            }
            // One key serves the whole string. Each output char is the table char minus key, cut
            // to 16 bits by toChar.
            val key = try {
              var method = ReflectionCache.methods.get(-13824172)
              if (method == null) {
                val owner = ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                    (KeyEvent.getModifierMetaStateMask().toByte() + 53772).toChar(),
                    1561 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                // NAME_SEED is 37, so first is 37 and 3 = 1 and second is 0. With second 0,
                // decodeName builds a one-byte name from its start value alone.
                val first = (NAME_SEED and 3).toByte()
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                method = owner.getMethod(name[0] as String, Integer.TYPE)
                ReflectionCache.methods.put(-13824172, method)
              }
              (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Flags are tested in order: byte indices win over char indices, and the int path runs
            // only when both flags are false.
            if (usesByteIndices) {
              state.length = byteIndices!!.size
              val chars = CharArray(state.length)
              state.index = 0
              while (state.index < state.length) {
                // Indices are read from the end, so output position i uses byteIndices[length - 1
                // - i], and that byte plus offset picks the table slot. Byte indices are signed,
                // so the sum must still land inside the table.
                chars[state.index] = (table!![byteIndices[state.length - 1 - state.index] + offset].code - key).toChar()
                try {
                  // Unlike the int path, this loop body never increments state.index itself; the
                  // cached method receives state twice on every round.
                  var method = ReflectionCache.methods.get(15937872)
                  if (method == null) {
                    val owner = ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 4,
                        (44459 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1269) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(15937872, method)
                  }
                  (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                  throw e.cause ?: e
                }
              }
              // Returning here means later branches never run once a flag matches.
              out[0] = String(chars)
              return
            }
            if (usesCharIndices) {
              state.length = charIndices!!.size
              val chars = CharArray(state.length)
              state.index = 0
              while (state.index < state.length) {
                // Same reversed read as the byte path, but here the index char minus offset picks
                // the slot.
                chars[state.index] = (table!![charIndices[state.length - 1 - state.index].code - offset].code - key).toChar()
                try {
                  var method = ReflectionCache.methods.get(15937872)
                  if (method == null) {
                    val owner = ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 4,
                        (44459 - View.MeasureSpec.getSize(0)).toChar(),
                        View.MeasureSpec.getMode(0) + 1269) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(15937872, method)
                  }
                  (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                  throw e.cause ?: e
                }
              }
              out[0] = String(chars)
              return
            }
            state.length = intIndices!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
              // Example: intIndices [2, 0], offset 0, table "xyz" and key 0 give position 0 from
              // intIndices[1], 'x', and position 1 from intIndices[0], 'z', so the result is "xz".
              chars[state.index] = (table!![intIndices[state.length - 1 - state.index] - offset].code - key).toChar()
              state.index++
            }
            out[0] = String(chars)
          }

          /**
           * Builds a short method name byte by byte. first sets the start value, second the length
           * (second * 2 + 1), and each later byte subtracts the NAME_TABLE entry at a position
           * that starts from third. String(bytes, 0) is the JDK constructor that uses 0 as every
           * char's high byte, so each byte becomes a char from 0 to 255 with its bits read
           * unsigned.
           */
          private fun decodeName(first: Short, second: Int, third: Short, out: Array<Any?>) {
            var value = 73 - first * 8
            val length = second * 2 + 1
            val table = NAME_TABLE
            var position = 4 - third * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
              value += -last
              index = 0
              position++
            } else {
              index = 0
            }
            // With a one-byte length the loop returns before reading NAME_TABLE, so the table
            // contents matter only for longer names.
            while (true) {
              bytes[index] = value.toByte()
              if (index == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
              }
              index++
              value += -table[position]
              position++
            }
          }
        }
      }

      data class ItemActionClicked(val item: SelectableItem) : Event() {
        /**
         * Output is the decoded fragment, the item's own toString, then ')'.
         */
        override fun toString(): String {
          val builder = StringBuilder()
          val offset = TextUtils.indexOf("", '0') + 1
          val input = charArrayOf()
          val out = arrayOfNulls<Any>(1)
          decode(offset, input, out)
          return builder.append((out[0] as String).intern()).append(this.item).append(')').toString()
        }

        companion object {
          @JvmField
          val NAME_TABLE: ByteArray = byteArrayOf()
          const val NAME_SEED: Int = 63
          private var key: Long = 7696941468098386339L

          // Rebuilds an encoded text fragment into out[0].
          private fun decode(offset: Int, input: CharArray, out: Array<Any?>) {
            // prepare turns key XOR a fixed mask, input and offset into a working array whose
            // first four chars are a header. From index 4 on, each char is XORed with header char
            // index % 4, and a cached reflective call turns that value, the position after the
            // header and key into the final char. OpenEditor.decode uses the same scheme with its
            // own key.
            val state = XorDecodeState()
            val chars = XorDecodeState.prepare(key xor 0xf17ac0b275acd111UL.toLong(), input, offset)
            state.index = 4
            while (state.index < chars.size) {
              // offset is the output position, so index 4 maps to 0.
              state.offset = state.index - 4
              val target = state.index
              val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
              val position = state.offset.toLong()
              val seed = key
              val value = try {
                var method = ReflectionCache.methods.get(-1162548397)
                if (method == null) {
                  val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                  val owner = ReflectionCache.loadClass((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 49,
                      (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                      1510 - Color.red(0)) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeName(0, 0, 1, name)
                  method = owner.getMethod(name[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                  ReflectionCache.methods.put(-1162548397, method)
                }
                (method as Method).invoke(null, mixed, position, seed) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // Written back in place. The header reads use indices 0 to 3 only, and the loop
              // never rewrites them, so every round XORs against the original header.
              chars[target] = value
              // This loop body contains no increment of state.index. The call below receives
              // state, and the loop ends only when state.index reaches chars.size.
              try {
                var method = ReflectionCache.methods.get(1319151859)
                if (method == null) {
                  val owner = ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 3,
                      (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                      (ViewConfiguration.getJumpTapTimeout() shr 16) + 1418) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeName(0, 0, 0, name)
                  method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(1319151859, method)
                }
                (method as Method).invoke(null, state, state)
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
            }
            // Drops the four header chars, so a 10-char working array yields 6 output chars.
            // prepare must return at least 4 chars, or this String constructor throws on the
            // negative count.
            out[0] = String(chars, 4, chars.size - 4)
          }

          /**
           * Name builder that adds NAME_TABLE entries to a start value of third * 4 + 102. The
           * length is 1 - first * 2, so callers pass first 0 for a one-byte name, and a positive
           * first would give a negative array size.
           */
          private fun decodeName(first: Short, second: Int, third: Byte, out: Array<Any?>) {
            val table = NAME_TABLE
            val length = 1 - first * 2
            var position = second * 3 + 4
            var value = third * 4 + 102
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
              position++
              value = length + value
              index = 0
            } else {
              index = 0
            }
            while (true) {
              val next = index + 1
              bytes[index] = value.toByte()
              if (next == length) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
              }
              val step = table[position]
              position++
              value += step
              index = next
            }
          }
        }
      }

      data class ItemsLoaded(val items: List<SelectableItem>) : Event() {
        /**
         * shift, delta and length come from platform values. true asks decode to reverse the chars
         * after rotating them.
         */
        override fun toString(): String {
          val builder = StringBuilder()
          val input = charArrayOf()
          val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
          val shift = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 10
          val delta = 243 - (Process.myPid() shr 22)
          val length = View.getDefaultSize(0, 0) + 41
          val out = arrayOfNulls<Any>(1)
          decode(true, input, shift, delta, length, out)
          return builder.append((out[0] as String).intern()).append(this.items).append(')').toString()
        }

        companion object {
          @JvmField
          val NAME_TABLE: ByteArray = byteArrayOf()
          const val NAME_SEED: Int = 238
          private var key: Int = 1972952999

          // Rebuilds an encoded text fragment into out[0].
          private fun decode(reversed: Boolean, input: CharArray, shift: Int, delta: Int, length: Int, out: Array<Any?>) {
            // Works in two phases. First each input char is raised by delta and passed, with key,
            // through a cached reflective function. Then the whole array is rotated left by shift
            // and optionally reversed.
            val state = RotateDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (true) {
              // The finishing phase runs inside the same loop, once state.index reaches length.
              if (state.index >= length) {
                if (shift > 0) {
                  state.shift = shift
                  val copy = CharArray(length)
                  // Rotation example: with length 5, shift 2 and "abcde", the first two chars go
                  // to the end and the other three to the front, giving "cdeab". shift must not
                  // exceed length, or these copies throw.
                  System.arraycopy(chars, 0, copy, 0, length)
                  System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                  System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                }
                // Reversal follows rotation, so "cdeab" becomes "baedc".
                if (reversed) {
                  val flipped = CharArray(length)
                  state.index = 0
                  while (state.index < length) {
                    // As in the first phase, the loop body leaves any change of state.index to the
                    // call that receives state.
                    flipped[state.index] = chars[length - state.index - 1]
                    try {
                      var method = ReflectionCache.methods.get(-682232408)
                      if (method == null) {
                        val owner = ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 4,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 1249) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                      }
                      (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                      throw e.cause ?: e
                    }
                  }
                  chars = flipped
                }
                out[0] = String(chars)
                return
              }
              // input must hold at least length chars, because it is read at every index below
              // length.
              state.current = input[state.index]
              // delta is added before the reflective step, and toChar keeps the low 16 bits of the
              // sum.
              chars[state.index] = (delta + state.current.code).toChar()
              val position = state.index
              val current = chars[position]
              val seed = key
              val value = try {
                var method = ReflectionCache.methods.get(1275234762)
                if (method == null) {
                  val first = TextUtils.indexOf("", "", 0, 0) + 15
                  val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                  method = (ReflectionCache.loadClass(first,
                      (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                      1838 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>)
                      .getMethod("", Integer.TYPE, Integer.TYPE)
                  ReflectionCache.methods.put(1275234762, method)
                }
                (method as Method).invoke(null, current.code, seed) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              chars[position] = value
              try {
                var method = ReflectionCache.methods.get(-682232408)
                if (method == null) {
                  val owner = ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                      View.MeasureSpec.getSize(0).toChar(),
                      1247 - TextUtils.lastIndexOf("", '0')) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeName(0, 0, -1, name)
                  method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(-682232408, method)
                }
                (method as Method).invoke(null, state, state)
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
            }
          }

          /**
           * Name builder with start first * 3 + 98 and length 1 - second * 2. position is advanced
           * before each byte, so the first NAME_TABLE entry added is at third + 5.
           */
          private fun decodeName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var value = first * 3 + 98
            val length = 1 - second * 2
            val table = NAME_TABLE
            var position = third + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
              value += position
              index = 0
            } else {
              index = 0
            }
            while (true) {
              position++
              bytes[index] = value.toByte()
              if (index == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
              }
              index++
              value += table[position]
            }
          }
        }
      }

      data class ItemUpdated(val item: SelectableItem) : Event() {
        /**
         * All six decode arguments come from platform values or the sign of a clock reading. The
         * decoded fragment is followed by the item and ')'.
         */
        override fun toString(): String {
          val builder = StringBuilder()
          val step = 1727865823 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
          val start = TextUtils.lastIndexOf("", '0') - 167928991
          val elapsedRealtime = SystemClock.elapsedRealtime()
          val xorKey = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 51).toByte()
          val lengthIndex = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 6
          val bias = (-55 - Color.green(0)).toShort()
          val out = arrayOfNulls<Any>(1)
          decode(step, start, xorKey, lengthIndex, bias, out)
          return builder.append((out[0] as String).intern()).append(this.item).append(')').toString()
        }

        companion object {
          /**
           * The two possible sources of encoded deltas. decode reads byteTable while it is
           * non-null and shortTable otherwise.
           */
          private var shortTable: ShortArray? = null
          @JvmField
          val NAME_TABLE: ByteArray = byteArrayOf()
          const val NAME_SEED: Int = 150
          private var baseKey: Int = 221318307
          private var offsetKey: Int = 120809478
          private var byteTable: ByteArray? = byteArrayOf()
          private var stepKey: Int = -1808543552

          // Rebuilds an encoded text fragment into out[0].
          private fun decode(step: Int, start: Int, xorKey: Byte, lengthIndex: Int, bias: Short, out: Array<Any?>) {
            // Builds the string one char at a time. A cached reflective step gives the first char,
            // and each next char is the previous one plus a decoded delta, with table entries read
            // backward. The length comes from a reflective function of lengthIndex and baseKey, or
            // from the table itself when that function returns -1.
            val state = DeltaDecodeState()
            val builder = StringBuilder()
            val seed = baseKey
            var length = try {
              var method = ReflectionCache.methods.get(2054213153)
              if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val uptimeMillis = SystemClock.uptimeMillis()
                val owner = ReflectionCache.loadClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 40,
                    (56659 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 1371) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 3, name)
                method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                ReflectionCache.methods.put(2054213153, method)
              }
              (method as Method).invoke(null, lengthIndex, seed) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // -1 is the only value that sends the length lookup to the table. Any other result,
            // including 0 or a negative, is used directly.
            val fromTable = length == -1
            if (fromTable) {
              // Each byteTable entry is mapped through a cached reflective byte function into a
              // local copy; byteTable itself is left unchanged.
              var bytes = byteTable
              if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                  val current = bytes[index]
                  val value = try {
                    var method = ReflectionCache.methods.get(284324604)
                    if (method == null) {
                      val owner = ReflectionCache.loadClass(View.resolveSize(0, 0) + 43,
                          (50484 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                          320 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                      val name = arrayOfNulls<Any>(1)
                      decodeName(0, 0, 0, name)
                      method = owner.getMethod(name[0] as String, Integer.TYPE)
                      ReflectionCache.methods.put(284324604, method)
                    }
                    (method as Method).invoke(null, current.toInt()) as Byte
                  } catch (e: Throwable) {
                    throw e.cause ?: e
                  }
                  decoded[index] = value
                }
                bytes = decoded
              }
              // The stored length is read at a position computed by a cached call from start and
              // offsetKey, and baseKey's masked value is added to it. toByte limits this path to
              // lengths from -128 to 127.
              if (bytes != null) {
                val table = byteTable
                val tableKey = offsetKey
                val position = try {
                  var method = ReflectionCache.methods.get(2054213153)
                  if (method == null) {
                    val owner = ReflectionCache.loadClass(MotionEvent.axisFromString("") + 42,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 56659).toChar(),
                        KeyEvent.normalizeMetaState(0) + 1371) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    ReflectionCache.methods.put(2054213153, method)
                  }
                  (method as Method).invoke(null, start, tableKey) as Int
                } catch (e: Throwable) {
                  throw e.cause ?: e
                }
                // XOR with the 64-bit constant followed by toInt keeps only its low 32 bits, and
                // toByte then keeps only the low 8. Only that low part of the mask affects the
                // result.
                length = ((table!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    + (baseKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
              } else {
                // Short-table variant: the index adds offsetKey's masked value to start, and
                // toShort keeps the sum to 16 bits.
                length = ((shortTable!![start + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                    xor 0x73dbdd700d310ca6L).toInt().toShort()
                    + (baseKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
              }
            }
            // A length of 0 or less skips decoding and yields an empty string.
            if (length > 0) {
              // Reading starts near the far end of the span, at start + length - 2 plus the masked
              // offsetKey, one further when the length came from the table, and then moves
              // backward.
              val first = start + length - 2 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()
              val extra = if (fromTable) 1 else 0
              state.position = first + extra
              val stepSeed = stepKey
              // The cached call receives state, step, stepKey and builder. Its result is cast to
              // StringBuilder, state.current is appended to it as the first char, and that char
              // then becomes previous.
              val appended = try {
                var method = ReflectionCache.methods.get(564501388)
                if (method == null) {
                  val classIndex = 69 - TextUtils.lastIndexOf("", '0', 0, 0)
                  val classKey = (17357 - TextUtils.indexOf("", "")).toChar()
                  val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                  val owner = ReflectionCache.loadClass(classIndex, classKey,
                      539 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeName(0, 0, 2, name)
                  method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                  ReflectionCache.methods.put(564501388, method)
                }
                (method as Method).invoke(null, state, step, stepSeed, builder)
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              (appended as StringBuilder).append(state.current)
              state.previous = state.current
              var bytes = byteTable
              if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                  decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                }
                bytes = decoded
              }
              // The loop reads byteTable when it is non-null and shortTable otherwise.
              val fromBytes = bytes != null
              state.count = 1
              // count starts at 1 because one char was appended above, so the loop adds length - 1
              // more.
              while (state.count < length) {
                if (!fromBytes) {
                  // Each delta is the masked entry plus bias, cut to the table's width, XORed with
                  // xorKey and added to the previous char. For example, previous 'a' (97), an
                  // entry of 3, bias 0 and xorKey 0 give 'd' (100). position-- walks the table
                  // backward.
                  val value = (shortTable!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                  state.current = (state.previous.code + ((value + bias).toShort().toInt() xor xorKey.toInt())).toChar()
                } else {
                  val value = (byteTable!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                  // Same step for byte entries: toByte after adding bias keeps the delta in -128
                  // to 127 before the XOR.
                  state.current = (state.previous.code + ((value + bias).toByte().toInt() xor xorKey.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
              }
            }
            // Empty when the length was 0 or less.
            out[0] = builder.toString()
          }

          /**
           * Name builder with start third + 97 and length 1 - second * 4. position is
           * pre-incremented from 3 - first * 3, and each later byte subtracts the NAME_TABLE entry
           * found there.
           */
          private fun decodeName(first: Short, second: Byte, third: Byte, out: Array<Any?>) {
            var value = third + 97
            var position = 3 - first * 3
            val length = 1 - second * 4
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
              index = 0
              value = -length + value
            } else {
              index = 0
            }
            while (true) {
              val next = index + 1
              bytes[index] = value.toByte()
              if (next == length) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
              }
              position++
              val step = table[position]
              index = next
              value = -step + value
            }
          }
        }
      }

      /**
       * Posted by onSecondaryActionClicked.
       */
      object SecondaryActionClicked : Event()

      /**
       * Posted when a selection is refused and notifiesSelectionLimit returns true.
       */
      object SelectionRejected : Event()

      /**
       * item may be null, in which case toString appends the text null after the decoded fragment.
       */
      data class OpenEditor(val item: SelectableItem? = null) : Event() {
        override fun toString(): String {
          val builder = StringBuilder()
          val offset = -MotionEvent.axisFromString("")
          val input = charArrayOf()
          val out = arrayOfNulls<Any>(1)
          decode(offset, input, out)
          return builder.append((out[0] as String).intern()).append(this.item).append(')').toString()
        }

        companion object {
          @JvmField
          val NAME_TABLE: ByteArray = byteArrayOf()
          const val NAME_SEED: Int = 50
          private var key: Long = 3988146215885702706L

          // Rebuilds an encoded text fragment into out[0].
          private fun decode(offset: Int, input: CharArray, out: Array<Any?>) {
            // Uses the ItemActionClicked working-array scheme with this class's own key. The name
            // for the XOR lookup is built with decodeName(0, 1, 0).
            val state = XorDecodeState()
            val chars = XorDecodeState.prepare(key xor 0xf17ac0b275acd111UL.toLong(), input, offset)
            state.index = 4
            while (state.index < chars.size) {
              state.offset = state.index - 4
              val target = state.index
              val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
              val position = state.offset.toLong()
              val seed = key
              val value = try {
                var method = ReflectionCache.methods.get(-1162548397)
                if (method == null) {
                  val owner = ReflectionCache.loadClass(49 - View.MeasureSpec.getSize(0),
                      (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                      1510 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeName(0, 1, 0, name)
                  method = owner.getMethod(name[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                  ReflectionCache.methods.put(-1162548397, method)
                }
                (method as Method).invoke(null, mixed, position, seed) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              chars[target] = value
              try {
                var method = ReflectionCache.methods.get(1319151859)
                if (method == null) {
                  val owner = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code - 45,
                      (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                      1418 - TextUtils.indexOf("", "", 0)) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeName(0, 0, 0, name)
                  method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                  ReflectionCache.methods.put(1319151859, method)
                }
                (method as Method).invoke(null, state, state)
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
            }
            // The four header chars are dropped here too, so prepare must return at least four.
            out[0] = String(chars, 4, chars.size - 4)
          }

          /**
           * Adds NAME_TABLE entries to a start value of second * 4 + 102. The length is 1 - third
           * * 4, so the calls with third 0 yield one byte.
           */
          private fun decodeName(first: Short, second: Byte, third: Int, out: Array<Any?>) {
            var position = 4 - first * 4
            val length = 1 - third * 4
            var value = second * 4 + 102
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
              index = 0
              value = position + value
              position++
            } else {
              index = 0
            }
            while (true) {
              bytes[index] = value.toByte()
              if (index == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
              }
              index++
              value += table[position]
              position++
            }
          }
        }
      }

      /**
       * Posted by requestClose.
       */
      object CloseRequested : Event()

      data class ItemClicked(val item: SelectableItem) : Event() {
        /**
         * shift is subtracted from chars that bypass the grid, and length sets the output size.
         */
        override fun toString(): String {
          val builder = StringBuilder()
          val shift = (41 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
          val input = charArrayOf()
          val length = 20 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
          val out = arrayOfNulls<Any>(1)
          decode(shift, input, length, out)
          return builder.append((out[0] as String).intern()).append(this.item).append(')').toString()
        }

        companion object {
          @JvmField
          val NAME_TABLE: ByteArray = byteArrayOf()
          const val NAME_SEED: Int = 153
          private var widthSeed: Char = '\ub738'
          private var grid: CharArray? = charArrayOf()

          // Rebuilds an encoded text fragment into out[0].
          private fun decode(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // Rebuilds the output two chars at a time, using the grid as a table with width
            // columns. The grid is first mapped through a cached reflective char function, and
            // width is that same function applied to widthSeed. A final XOR with 0x359a is applied
            // to every output char.
            val state = PairDecodeState()
            var table = grid
            if (table != null) {
              val size = table.size
              val decoded = CharArray(size)
              var index = 0
              while (index < size) {
                val value = try {
                  var method = ReflectionCache.methods.get(-270175727)
                  if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.loadClass((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3,
                        (TextUtils.indexOf("", '0', 0, 0) + 44460).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 1269) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 2, 0, name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ReflectionCache.methods.put(-270175727, method)
                  }
                  (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                  throw e.cause ?: e
                }
                decoded[index] = value
                index++
              }
              table = decoded
            }
            // width is used through its char code. Each row and column is turned into a table slot
            // as row * width + column.
            val width = try {
              var method = ReflectionCache.methods.get(-270175727)
              if (method == null) {
                val owner = ReflectionCache.loadClass(3 - KeyEvent.normalizeMetaState(0),
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 44459).toChar(),
                    TextUtils.getTrimmedLength("") + 1269) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 2, 0, name)
                method = owner.getMethod(name[0] as String, Integer.TYPE)
                ReflectionCache.methods.put(-270175727, method)
              }
              (method as Method).invoke(null, widthSeed.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // An odd length leaves the last input char unpaired, and it is only shifted. For
            // example, length 5 gives pairs at 0-1 and 2-3, and index 4 is shifted alone.
            val chars = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
              pairEnd = length - 1
              chars[pairEnd] = (input[pairEnd].code - shift).toChar()
            } else {
              pairEnd = length
            }
            // pairEnd is always even, so this skips pairing only for a length of 0 or 1.
            if (pairEnd > 1) {
              state.index = 0
              while (state.index < pairEnd) {
                state.first = input[state.index]
                state.second = input[state.index + 1]
                // Equal chars in a pair skip the grid and are only shifted.
                if (state.first == state.second) {
                  chars[state.index] = (state.first.code - shift).toChar()
                  chars[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                  // The cached call receives state and width in a repeating pattern and returns a
                  // column. The branches after it read state's row and column fields, which
                  // nothing else in this method assigns.
                  val column = try {
                    var method = ReflectionCache.methods.get(540449222)
                    if (method == null) {
                      val minVolume = AudioTrack.getMinVolume()
                      val owner = ReflectionCache.loadClass((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 43,
                          (50483 - TextUtils.indexOf("", '0', 0)).toChar(),
                          (ViewConfiguration.getFadingEdgeLength() shr 16) + 320) as Class<*>
                      val name = arrayOfNulls<Any>(1)
                      decodeName(0, 3, 0, name)
                      method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                          Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                          Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java)
                      ReflectionCache.methods.put(540449222, method)
                    }
                    (method as Method).invoke(null, state, state, width.code, state, state, width.code, state, state,
                        width.code, state, state, width.code, state) as Int
                  } catch (e: Throwable) {
                    throw e.cause ?: e
                  }
                  // Same-column pair: the first slot comes from another cached call, while the
                  // second is the plain row * width + column of the second char.
                  if (column == state.secondColumn) {
                    val firstIndex = try {
                      var method = ReflectionCache.methods.get(-761177570)
                      if (method == null) {
                        val owner = ReflectionCache.loadClass(3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (12495 - Color.blue(0)).toChar(),
                            1577 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                            Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                            Any::class.java, Integer.TYPE, Any::class.java)
                        ReflectionCache.methods.put(-761177570, method)
                      }
                      (method as Method).invoke(null, state, state, width.code, width.code, state, state, width.code,
                          width.code, state, width.code, state) as Int
                    } catch (e: Throwable) {
                      throw e.cause ?: e
                    }
                    val secondIndex = state.secondRow * width.code + state.secondColumn
                    chars[state.index] = table!![firstIndex]
                    chars[state.index + 1] = table[secondIndex]
                  } else if (state.firstRow == state.secondRow) {
                    // Same-row pair: both columns step one to the left with wraparound. For
                    // example, width 5 turns column 0 into (0 + 5 - 1) % 5 = 4 and column 3 into
                    // 2; adding width before subtracting keeps the value non-negative.
                    state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                    state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                    val firstIndex = state.firstRow * width.code + state.firstColumn
                    val secondIndex = state.secondRow * width.code + state.secondColumn
                    chars[state.index] = table!![firstIndex]
                    chars[state.index + 1] = table[secondIndex]
                  } else {
                    // Different row and column: each char takes the other's column in its own row.
                    // For example, width 5 with the first char at row 1, column 3 and the second
                    // at row 2, column 0 gives slots 1*5+0 = 5 and 2*5+3 = 13.
                    val firstIndex = state.firstRow * width.code + state.secondColumn
                    val secondIndex = state.secondRow * width.code + state.firstColumn
                    chars[state.index] = table!![firstIndex]
                    chars[state.index + 1] = table[secondIndex]
                  }
                }
                state.index += 2
              }
            }
            // The XOR covers every output char, including the ones that were only shifted.
            var index = 0
            while (index < length) {
              chars[index] = (chars[index].code xor 0x359a).toChar()
              index++
            }
            out[0] = String(chars)
          }

          /**
           * Name builder with start second + 107 and length 1 - third * 2. Each later byte
           * subtracts the NAME_TABLE entry at a position starting from 4 - first * 4.
           */
          private fun decodeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            var position = 4 - first * 4
            val length = 1 - third * 2
            var value = second + 107
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
              val moved = position + 1
              index = 0
              value = -position + value
              position = moved
            } else {
              index = 0
            }
            while (true) {
              bytes[index] = value.toByte()
              if (index == last) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
              }
              index++
              val step = table[position]
              position++
              value = -step + value
            }
          }
        }
      }

      /**
       * Not posted anywhere in this class; subclasses can post it through mutableEvents.
       */
      object ReloadRequested : Event()

      data class ItemLongClicked(val item: SelectableItem) : Event() {
        /**
         * offset and mask come from platform values, and the three char arrays are passed in as
         * key material.
         */
        override fun toString(): String {
          val builder = StringBuilder()
          val seedChars = charArrayOf()
          val input = charArrayOf()
          val offset = -1899197041 + View.MeasureSpec.getMode(0)
          val keyChars = charArrayOf()
          val mask = Gravity.getAbsoluteGravity(0, 0).toChar()
          val out = arrayOfNulls<Any>(1)
          decode(seedChars, input, offset, keyChars, mask, out)
          return builder.append((out[0] as String).intern()).append(this.item).append(')').toString()
        }

        companion object {
          @JvmField
          val NAME_TABLE: ByteArray = byteArrayOf()
          const val NAME_SEED: Int = 91
          private var intKey: Int = -477508964
          private var charKey: Char = '\uca9c'
          private var longKey: Long = 5288828971787974736L

          // Rebuilds an encoded text fragment into out[0].
          private fun decode(seedChars: CharArray, input: CharArray, offset: Int, keyChars: CharArray, mask: Char, out: Array<Any?>) {
            // Runs a running-key scheme over copies of keyChars and seedChars. For each input
            // char, two cached calls pick a seed index and a key index from state, two more work
            // on products of key chars with 32718 and the chosen seed, and the output char is
            // keys[keyIndex] XOR the input char XOR masks built from the three key fields.
            val state = StreamDecodeState()
            val keyLength = keyChars.size
            val keys = CharArray(keyLength)
            val seedLength = seedChars.size
            val seeds = CharArray(seedLength)
            // Working on copies leaves the caller's arrays unchanged.
            System.arraycopy(keyChars, 0, keys, 0, keyLength)
            System.arraycopy(seedChars, 0, seeds, 0, seedLength)
            // keyChars must be non-empty and seedChars at least 3 long for these two adjustments.
            // Later, keys[index % 4] reads the first four key chars in turn.
            keys[0] = (keys[0].code xor mask.code).toChar()
            // offset.toChar() keeps only the low 16 bits of offset before the addition.
            seeds[2] = (seeds[2].code + offset.toChar().code).toChar()
            val inputLength = input.size
            val chars = CharArray(inputLength)
            state.index = 0
            while (state.index < inputLength) {
              val seedIndex = try {
                var method = ReflectionCache.methods.get(-1863018288)
                if (method == null) {
                  val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                  val owner = ReflectionCache.loadClass((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2,
                      (KeyEvent.normalizeMetaState(0) + 10171).toChar(),
                      1272 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeName(0, 0, 0x35, name)
                  method = owner.getMethod(name[0] as String, Any::class.java)
                  ReflectionCache.methods.put(-1863018288, method)
                }
                (method as Method).invoke(null, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val keyIndex = try {
                var method = ReflectionCache.methods.get(1841754705)
                if (method == null) {
                  val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 88
                  val classKey = (6549 - View.getDefaultSize(0, 0)).toChar()
                  val scrollFriction = ViewConfiguration.getScrollFriction()
                  val owner = ReflectionCache.loadClass(classIndex, classKey,
                      453 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeName(0, 0, 0x37, name)
                  method = owner.getMethod(name[0] as String, Any::class.java)
                  ReflectionCache.methods.put(1841754705, method)
                }
                (method as Method).invoke(null, state) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // Each key char is scaled by 32718 before it is combined with a seed. The product
              // stays within Int range because 65535 * 32718 = 2,144,174,130.
              val firstProduct = keys[state.index % 4].code * 32718
              val firstSeed = seeds[seedIndex]
              try {
                var method = ReflectionCache.methods.get(1039328721)
                if (method == null) {
                  val classIndex = 3 - TextUtils.indexOf("", "", 0)
                  val classKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                  val length = PointF.length(0.0f, 0.0f)
                  val owner = ReflectionCache.loadClass(classIndex, classKey,
                      1600 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeName(0, 0, 1, name)
                  method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE)
                  ReflectionCache.methods.put(1039328721, method)
                }
                (method as Method).invoke(null, state, firstProduct, firstSeed.code)
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondProduct = keys[keyIndex].code * 32718
              val secondSeed = seeds[seedIndex]
              val value = try {
                var method = ReflectionCache.methods.get(447078612)
                if (method == null) {
                  val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                  val owner = ReflectionCache.loadClass(2 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                      (40748 - TextUtils.getOffsetAfter("", 0)).toChar(),
                      1565 - Color.green(0)) as Class<*>
                  val name = arrayOfNulls<Any>(1)
                  decodeName(0, 0, 0, name)
                  method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                  ReflectionCache.methods.put(447078612, method)
                }
                (method as Method).invoke(null, secondProduct, secondSeed.code) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // seeds and keys are updated at keyIndex before the output char is built, so the
              // char uses the fresh key and later rounds see the changed arrays.
              seeds[keyIndex] = value
              keys[keyIndex] = state.key
              val position = state.index
              val current = input[state.index]
              // The last three terms are the same for every char. toInt().toChar() keeps the low
              // 16 bits of the combined value, so only the low 16 bits of each term matter.
              val mixed = (keys[keyIndex].code xor current.code).toLong() xor
                  (longKey xor 0xfcd88c9fe389ca9cUL.toLong()) xor
                  (intKey.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong() xor
                  (charKey.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong()
              chars[position] = mixed.toInt().toChar()
              state.index++
            }
            out[0] = String(chars)
          }

          /**
           * Name builder with position first * 3 + 4, length second * 3 + 1 and start third + 67,
           * where each later byte subtracts NAME_TABLE entries. Every caller here passes 0 for
           * first and second, so each name is one byte and the names differ only by third.
           */
          private fun decodeName(first: Int, second: Short, third: Int, out: Array<Any?>) {
            var position = first * 3 + 4
            val length = second * 3 + 1
            val table = NAME_TABLE
            var value = third + 67
            val bytes = ByteArray(length)
            var index: Int
            if (table == null) {
              val moved = position + 1
              index = 0
              value = -position + value
              position = moved
            } else {
              index = 0
            }
            while (true) {
              val next = index + 1
              bytes[index] = value.toByte()
              if (next == length) {
                out[0] = java.lang.String(bytes, 0).toString()
                return
              }
              val step = table[position]
              position++
              index = next
              value = -step + value
            }
          }
        }
      }
    }
  }
}
