/*
 * Shows a RecyclerView list of requests, filtered by an integer request type that newInstance
 * stores in the fragment arguments. onViewCreated builds the adapter and swipe-to-refresh first,
 * then observes the view model's requests, and only then asks it to load and to watch for updates.
 * The view model is resolved lazily through Koin from the parent fragment's store. The companion's
 * static accessors let other classes reach the private view model, adapter, request type and the
 * empty and loading display. The base-class argument and the argument key are strings built at
 * runtime by decode routines. These routines look up helper methods reflectively once and keep
 * them in ReflectionCache.methodCache.
 */
package app

import o.setVisibilityOf
import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import core.LocalizedStrings
import base.BaseFragment
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.CharCursor
import o.KeyStreamState
import o.ReflectionCache
import o.PairCipherState

/**
 * The first BaseFragment argument comes from the companion's decode and is interned, so equal
 * results share one String instance; the second argument is the list layout.
 */
class RequestsListFragment : BaseFragment(
    decode(
        (106 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(),
        16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
        charArrayOf()
    ).intern(),
    R.layout.fragment_requests_list
) {
  /**
   * Assigned only in setupList; adapterOf or any other read before onViewCreated throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var adapter: RequestsAdapter

  /**
   * Null until setActionListener is called; a later call replaces the earlier listener.
   */
  private var actionListener: RequestActionListener? = null

  /**
   * Produces the view binding from the fragment's view with the generated bind function; the
   * binding property reads it through getValue.
   */
  private val bindingDelegate = BindingDelegates.fragmentBinding(this, FragmentRequestsListBinding::bind)

  /**
   * Kotlin's lazy runs ViewModelInitializer on the first read of viewModel and caches the instance
   * afterwards; the default lazy mode is synchronized.
   */
  private val viewModelLazy = lazy(ViewModelInitializer(this))

  /**
   * Read from the arguments on first access and cached, so later changes to the arguments Bundle
   * are not seen.
   */
  private val requestTypeLazy = lazy(RequestTypeInitializer(this))

  private val binding: FragmentRequestsListBinding
    get() {
      // flowSeed and flowState live in the companion, so these counter updates are shared by every
      // instance of the fragment.
      val entry = flowSeed + 97
      flowState = entry % 128
      val binding = bindingDelegate.getValue(this, RequestsListFragment::binding)
      val exit = flowSeed + 49
      flowState = exit % 128
      if (exit % 2 != 0) {
        86 / 0
      }
      return binding
    }

  /**
   * The first read resolves through ViewModelInitializer, which calls requireParentFragment, so
   * the fragment must already be nested in a parent fragment.
   */
  private val viewModel: RequestsListViewModel
    get() {
      val step = flowSeed + 1
      flowState = step % 128
      val viewModel = viewModelLazy.value
      if (step % 2 != 0) {
        throw NullPointerException()
      }
      return viewModel
    }

  /**
   * The first read calls requireArguments, so the fragment must carry arguments, as newInstance
   * provides; a missing key yields Bundle.getInt's default of 0.
   */
  private val requestType: Int
    get() {
      val entry = flowSeed + 113
      flowState = entry % 128
      val value = requestTypeLazy.value
      val exit = flowSeed + 69
      flowState = exit % 128
      if (exit % 2 != 0) {
        throw NullPointerException()
      }
      return value
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // setupList runs first because it assigns the lateinit adapter and performs the first
    // requestType read, both of which must happen before anything reaches the adapter.
    setupList()
    setupRefresh()
    // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so updates stop
    // when the view is destroyed.
    viewModel.requests().observe(viewLifecycleOwner, RequestsStateObserver(this))
    // Loading starts only after the observer is attached.
    viewModel.loadRequests()
    viewModel.observeUpdates()
    val step = flowState + 7
    flowSeed = step % 128
    if (step % 2 == 0) {
      35 / 0
    }
  }

  private fun setupRefresh() {
    // A pull gesture turns the spinner on by itself; showLoading(false) is what turns it off
    // again.
    binding.swipeRefresh.setOnRefreshListener(RequestsRefreshListener())
    val step = flowSeed + 15
    flowState = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
  }

  private fun setupList() {
    // The adapter receives this fragment's request type plus callbacks for empty state and paging;
    // reading requestType here triggers its lazy argument read.
    adapter = RequestsAdapter(EmptyStateCallback(this), requestType, PagingCallback(this))
    val context = requireContext()
    val decoration = ListItemDecoration(context, 1, R.drawable.menu_item_decorator, true, adapter)
    val recyclerView = binding.content.recyclerView
    // Each call creates a new LinearLayoutManager and a new decoration, so setupList must run once
    // per view; a second call on the same RecyclerView would add a second decoration.
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.adapter = adapter
    recyclerView.addItemDecoration(decoration)
    // A null item animator turns off RecyclerView's add, remove and change animations.
    recyclerView.itemAnimator = null
  }

  /** The tabs screen that holds this list (o/UrlUtils.kt). */
  private var parentFragmentProvider: o.ParentFragmentHost? = null

  fun setParentFragmentProvider(provider: o.ParentFragmentHost) {
    // Replaces any earlier host; no code in this class clears it.
    parentFragmentProvider = provider
  }

  /** The list's factory as the tabs screen calls it. */
  object Factory {
    /**
     * Delegates to the companion's newInstance, so both paths store the request type under the
     * same argument key.
     */
    fun newInstance(requestType: Int): RequestsListFragment = RequestsListFragment.newInstance(requestType)
  }

  fun setActionListener(listener: RequestActionListener) {
    val entry = flowSeed + 85
    flowState = entry % 128
    actionListener = listener
    if (entry % 2 != 0) {
      throw NullPointerException()
    }
    val exit = flowState + 47
    flowSeed = exit % 128
  }

  private fun showEmptyState(isEmpty: Boolean) {
    val entry = flowSeed + 35
    flowState = entry % 128
    val emptyMessage = binding.content.emptyMessage
    emptyMessage.setVisibilityOf(isEmpty)
    // Text is set only when the list is empty, so a hidden message keeps whatever text it last
    // had.
    if (isEmpty) {
      val step = flowSeed + 39
      flowState = step % 128
      emptyMessage.text = LocalizedStrings.getString(this, R.string.list_request_money_empty_message)
    }
    val exit = flowSeed + 49
    flowState = exit % 128
    if (exit % 2 != 0) {
      40 / 0
    }
  }

  private fun showLoading(isLoading: Boolean) {
    binding.content.loadingView.setVisibilityOf(isLoading)
    // Only the end of a load stops the swipe spinner; starting a load leaves isRefreshing as the
    // gesture set it, so a pull-to-refresh spinner stops at the next false.
    if (!isLoading) {
      binding.swipeRefresh.isRefreshing = false
      val step = flowSeed + 15
      flowState = step % 128
    }
    val exit = flowState + 53
    flowSeed = exit % 128
  }

  /** Resolves the view model shared with the parent fragment. */
  private class ViewModelInitializer(private val fragment: RequestsListFragment) : () -> RequestsListViewModel {
    /**
     * Called once by lazy; delegates to resolveViewModel and advances this class's own counters,
     * which are separate from the fragment's.
     */
    override fun invoke(): RequestsListViewModel {
      val entry = invokeSeed + 107
      invokeState = entry % 128
      val viewModel = resolveViewModel()
      val exit = invokeState + 31
      invokeSeed = exit % 128
      return viewModel
    }

    fun resolveViewModel(): RequestsListViewModel {
      // requireParentFragment throws IllegalStateException when the fragment is not a child of
      // another fragment.
      val owner = fragment.requireParentFragment()
      val parameters = ViewModelParametersProvider(fragment)
      // Store, creation extras and Koin scope all come from the parent, so the view model lives as
      // long as the parent fragment rather than this list.
      val viewModelStore = owner.viewModelStore
      val extras = owner.defaultViewModelCreationExtras
      val scope = owner.getKoinScope()
      // Key and qualifier are passed as null; ViewModelParametersProvider supplies the
      // construction parameters.
      val viewModel = resolveViewModel(
          RequestsListViewModel::class, viewModelStore, null, extras, null, scope, parameters
      ) as RequestsListViewModel
      val step = invokeState + 73
      invokeSeed = step % 128
      if (step % 2 == 0) {
        10 / 0
      }
      return viewModel
    }

    companion object {
      // Branch-selection counters
      private var invokeSeed = 1
      private var invokeState = 0
    }
  }

  /** Reads the request type from the fragment arguments. */
  private class RequestTypeInitializer(private val fragment: RequestsListFragment) : () -> Int {
    override fun invoke(): Int {
      val entry = keySeed + 55
      keyState = entry % 128
      val value = readRequestType()
      val exit = keyState + 35
      keySeed = exit % 128
      return value
    }

    fun readRequestType(): Int {
      val step = keySeed + 93
      keyState = step % 128
      val arguments: Bundle
      val key: String
      // Both branches read the same arguments and decode the same flag bytes; they differ only in
      // the reverse flag passed to decodeKey, which is chosen by counter parity.
      if (step % 2 != 0) {
        arguments = fragment.requireArguments()
        key = decodeKey(
            false,
            intArrayOf(),
            byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1)
        )
      } else {
        arguments = fragment.requireArguments()
        key = decodeKey(
            true,
            intArrayOf(),
            byteArrayOf(0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1)
        )
      }
      // The decoded key must equal the key newInstance wrote, or getInt returns its default of 0.
      return arguments.getInt(key.intern())
    }

    companion object {
      @JvmField
      val keyBytes = byteArrayOf()

      const val KEY_SEED = 179

      private var keyDecodeState = 0

      private var keyDecodeSeed = 1

      // Branch-selection counters
      private var keyState = 0

      private var keySeed = 1

      /**
       * decodeKey maps this char table and then takes a slice of it; a null table skips the
       * mapping step.
       */
      private var keyAlphabet: CharArray? = charArrayOf()

      /** Decodes a string from a char table: per-char substitution, rotation, optional reversal and shift. */
      private fun decodeKey(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
        // One CharCursor carries the loop index through the flag loop, the reversal and the shift
        // steps, and each of these steps resets it first.
        val cursor = CharCursor()
        // params holds, in order, the slice start, slice length, character shift and rotation
        // count.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var table = keyAlphabet
        // Each table char passes through a static method found reflectively once and cached under
        // a fixed key, so later calls skip the class and method lookup.
        if (table != null) {
          val mapped = CharArray(table.size)
          for (index in table.indices) {
            val step = keyDecodeSeed + 123
            keyDecodeState = step % 128
            mapped[index] = try {
              var method = ReflectionCache.methodCache[-147554735]
              if (method == null) {
                val type = ReflectionCache.loadClass(
                    ((Process.getThreadPriority(0) + 20) shr 6) + 41,
                    (Process.myTid() shr 22).toChar(),
                    1706 - ExpandableListView.getPackedPositionChild(0L)
                ) as Class<*>
                method = type.getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[-147554735] = method
              }
              (method as Method).invoke(null, table[index].code) as Char
            } catch (e: Throwable) {
              // Rethrowing the cause unwraps reflection's InvocationTargetException, so callers
              // see the invoked method's own exception.
              throw e.cause ?: e
            }
          }
          table = mapped
        }
        var result = CharArray(length)
        // Copies table[offset, offset + length); a window outside the table throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, result, 0, length)
        if (flags != null) {
          val decoded = CharArray(length)
          cursor.index = 0
          var previous = '\u0000'
          while (cursor.index < length) {
            // The flag selects between two reflective transforms; both take the current char and
            // the previously decoded char, so each output feeds into the next.
            if (flags[cursor.index].toInt() == 1) {
              val position = cursor.index
              val current = result[cursor.index]
              decoded[position] = try {
                var method = ReflectionCache.methodCache[-95519441]
                if (method == null) {
                  val type = ReflectionCache.loadClass(
                      3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                      (Process.myTid() shr 22).toChar(),
                      865 - Color.red(0)
                  ) as Class<*>
                  method = type.getMethod(
                      buildKeyName(0, 0, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                  )
                  ReflectionCache.methodCache[-95519441] = method
                }
                (method as Method).invoke(null, current.code, previous.code) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
            } else {
              val position = cursor.index
              val current = result[cursor.index]
              decoded[position] = try {
                var method = ReflectionCache.methodCache[1704763257]
                if (method == null) {
                  val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 4
                  val classKey = (Process.getGidForName("") + 10172).toChar()
                  val length0 = PointF.length(0.0f, 0.0f)
                  val type = ReflectionCache.loadClass(
                      classIndex,
                      classKey,
                      1272 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1)
                  ) as Class<*>
                  method = type.getMethod(
                      buildKeyName(0, 1, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                  )
                  ReflectionCache.methodCache[1704763257] = method
                }
                (method as Method).invoke(null, current.code, previous.code) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
            }
            // previous holds the decoded value, not the raw one, so a change in one char affects
            // every later char.
            previous = decoded[cursor.index]
            // No other statement in this loop changes cursor.index, so moving to the next char
            // depends on this call, which receives the cursor as both arguments.
            try {
              var method = ReflectionCache.methodCache[-599858753]
              if (method == null) {
                val type = ReflectionCache.loadClass(
                    3 - View.MeasureSpec.getSize(0),
                    (17998 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 1415
                ) as Class<*>
                method = type.getMethod(buildKeyName(0, 5, -1), Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-599858753] = method
              }
              (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          result = decoded
        }
        // Rotates left by rotation, which must not exceed length: with length 5, rotation 2 and
        // "abcde", split is 3, copy[0..2) goes to result[3..5) and copy[2..5) goes to
        // result[0..3), giving "cdeab".
        if (rotation > 0) {
          val step = keyDecodeSeed + 121
          keyDecodeState = step % 128
          val copy = CharArray(length)
          System.arraycopy(result, 0, copy, 0, length)
          val split = length - rotation
          System.arraycopy(copy, 0, result, split, rotation)
          System.arraycopy(copy, rotation, result, 0, split)
        }
        if (reverse) {
          val step = keyDecodeSeed + 87
          keyDecodeState = step % 128
          val reversed: CharArray
          if (step % 2 != 0) {
            reversed = CharArray(length)
            cursor.index = 1
          } else {
            reversed = CharArray(length)
            cursor.index = 0
          }
          while (cursor.index < length) {
            // Position i takes result[length - 1 - i], so "abc" becomes "cba".
            reversed[cursor.index] = result[length - cursor.index - 1]
            cursor.index++
          }
          result = reversed
        }
        if (shift > 0) {
          cursor.index = 0
          while (cursor.index < length) {
            // Subtracts params[2] from every char code, e.g. shift 3 turns code 100 into 97;
            // toChar wraps a result below zero into the high code range.
            result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
            cursor.index++
          }
        }
        return String(result)
      }

      /** Builds a member name from [keyBytes]. */
      private fun buildKeyName(count: Byte, start: Short, offset: Byte): String {
        val bytes: ByteArray? = keyBytes
        // value starts at start + 112; each later byte subtracts keyBytes at the next index, which
        // starts at offset + 5.
        var index = offset + 4
        var value = start + 112
        // Every call here passes count 0, so size is 1, the loop returns after writing one byte,
        // and keyBytes is never indexed.
        val size = count * 2 + 1
        val out = ByteArray(size)
        val last = size - 1
        var position = 0
        if (bytes == null) {
          value = -value + index
        }
        while (true) {
          out[position] = value.toByte()
          if (position == last) {
            // The String constructor with hibyte 0 maps each byte to the char of its unsigned
            // value.
            return java.lang.String(out, 0).toString()
          }
          position++
          index++
          value = -bytes!![index] + value
        }
      }
    }
  }

  companion object {
    @JvmField
    val nameBytes = byteArrayOf()

    const val NAME_SEED = 56

    private var decodeState = 0

    private var decodeSeed = 1

    // Branch-selection counters
    private var flowState = 0

    private var flowSeed = 1

    /**
     * Set by initCipherTable from the init block; decode maps it into its lookup grid.
     */
    private var cipherAlphabet: CharArray? = null

    /**
     * Passed through the reflective char transform in decode to yield the grid width.
     */
    private var encodedWidth = '\u0000'

    @JvmField
    val argumentKeyBytes = byteArrayOf()

    const val ARGUMENT_KEY_SEED = 9

    private var argumentDecodeState = 0

    private var argumentDecodeSeed = 1

    private var argumentFlowState = 0

    private var argumentFlowSeed = 1

    /**
     * Used twice by decodeArgumentKey: XORed with a constant to seed KeyStreamState.prepare, and
     * passed unchanged to each per-char transform.
     */
    private var argumentKeyMask = -4844664420361551716L

    init {
      // Class initialization runs this block before any instance exists, so the cipher table and
      // the width are set before the constructor's call to decode.
      initCipherTable()
      Process.myPid()
      ExpandableListView.getPackedPositionChild(0L)
      val step = flowSeed + 115
      flowState = step % 128
    }

    fun newInstance(requestType: Int): RequestsListFragment {
      val fragment = RequestsListFragment()
      val arguments = Bundle()
      // The request type is stored under a runtime-decoded, interned key that readRequestType must
      // reproduce exactly.
      arguments.putInt(
          decodeArgumentKey((ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, charArrayOf()).intern(),
          requestType
      )
      fragment.arguments = arguments
      val step = argumentFlowSeed + 21
      argumentFlowState = step % 128
      return fragment
    }

    @JvmStatic
    fun viewModelOf(fragment: RequestsListFragment): RequestsListViewModel {
      val entry = flowSeed + 37
      flowState = entry % 128
      val viewModel = fragment.viewModel
      if (entry % 2 != 0) {
        throw NullPointerException()
      }
      val exit = flowState + 109
      flowSeed = exit % 128
      return viewModel
    }

    @JvmStatic
    fun adapterOf(fragment: RequestsListFragment): RequestsAdapter {
      val step = flowSeed + 95
      flowState = step % 128
      // Throws UninitializedPropertyAccessException if called before setupList has run.
      val adapter = fragment.adapter
      if (step % 2 != 0) {
        21 / 0
      }
      return adapter
    }

    @JvmStatic
    fun updateEmptyState(fragment: RequestsListFragment, isEmpty: Boolean) {
      val entry = flowState + 5
      flowSeed = entry % 128
      fragment.showEmptyState(isEmpty)
      val exit = flowState + 49
      flowSeed = exit % 128
    }

    @JvmStatic
    fun requestTypeOf(fragment: RequestsListFragment): Int {
      val step = flowSeed + 107
      flowState = step % 128
      val requestType = fragment.requestType
      if (step % 2 != 0) {
        53 / 0
      }
      return requestType
    }

    @JvmStatic
    fun updateLoading(fragment: RequestsListFragment, isLoading: Boolean) {
      val entry = flowSeed + 51
      flowState = entry % 128
      fragment.showLoading(isLoading)
      val exit = flowState + 125
      flowSeed = exit % 128
    }

    @JvmStatic
    fun refresh() {
      val entry = flowState + 111
      flowSeed = entry % 128
      notifyRefresh()
      if (entry % 2 == 0) {
        throw NullPointerException()
      }
      val exit = flowSeed + 11
      flowState = exit % 128
    }

    private fun notifyRefresh() {
      val entry = flowState + 47
      flowSeed = entry % 128
      RefreshEvents.requestRefresh()
      val exit = flowState + 87
      flowSeed = exit % 128
      if (exit % 2 == 0) {
        throw NullPointerException()
      }
    }

    private fun initCipherTable() {
      // With an empty alphabet, decode's mapping loop produces an empty grid.
      encodedWidth = '\ub73b'
      cipherAlphabet = charArrayOf()
    }

    /** Decodes a string with a pair-substitution table followed by an XOR mask. */
    private fun decode(shift: Byte, length: Int, data: CharArray): String {
      // PairCipherState carries the pair index, the two chars and their grid rows and columns
      // across the loop.
      val state = PairCipherState()
      var table = cipherAlphabet
      if (table != null) {
        val mapped = CharArray(table.size)
        for (index in table.indices) {
          mapped[index] = try {
            var method = ReflectionCache.methodCache[-270175727]
            if (method == null) {
              val type = ReflectionCache.loadClass(
                  TextUtils.getOffsetAfter("", 0) + 3,
                  (44459 - View.getDefaultSize(0, 0)).toChar(),
                  1317 - AndroidCharacter.getMirror('0').code
              ) as Class<*>
              val first = nameBytes[3]
              val negated = (-nameBytes[3]).toByte()
              method = type.getMethod(
                  buildName(first.toShort(), (first + 1).toByte(), negated.toShort()), Int::class.javaPrimitiveType
              )
              ReflectionCache.methodCache[-270175727] = method
            }
            (method as Method).invoke(null, table[index].code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        table = mapped
      }
      // The width lookup reuses the cache key of the mapping step, so once either lookup has
      // stored a method, the other skips its class load and uses that method.
      val width = try {
        var method = ReflectionCache.methodCache[-270175727]
        if (method == null) {
          val classIndex = TextUtils.indexOf("", '0', 0) + 4
          val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
          val type = ReflectionCache.loadClass(
              classIndex,
              (44458 - packedPositionForChild.compareTo(0L)).toChar(),
              AndroidCharacter.getMirror('0').code + 1221
          ) as Class<*>
          val first = nameBytes[3]
          val negated = (-nameBytes[3]).toByte()
          method = type.getMethod(
              buildName(first.toShort(), (first + 1).toByte(), negated.toShort()), Int::class.javaPrimitiveType
          )
          ReflectionCache.methodCache[-270175727] = method
        }
        ((method as Method).invoke(null, encodedWidth.code) as Char).code
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val result = CharArray(length)
      val limit: Int
      // An odd length leaves the last char outside any pair: for length 5, limit is 4, result[4]
      // is data[4] minus shift, and the pairs start at 0 and 2.
      if (length % 2 != 0) {
        limit = length - 1
        result[limit] = (data[limit].code - shift).toChar()
        val step = decodeSeed + 3
        decodeState = step % 128
      } else {
        limit = length
      }
      // Pairs are read only when limit exceeds 1, so length 0 or 1 skips the grid entirely.
      if (limit > 1) {
        val step = decodeState + 85
        decodeSeed = step % 128
        state.index = 0
        while (state.index < limit) {
          state.first = data[state.index]
          state.second = data[state.index + 1]
          if (state.first == state.second) {
            val pairStep = decodeSeed + 3
            decodeState = pairStep % 128
            if (pairStep % 2 != 0) {
              result[state.index] = (state.first.code * shift).toChar()
              result[state.index - 1] = (state.second.code % shift).toChar()
            } else {
              // Equal chars skip the grid and are each lowered by shift, so shift 2 turns a pair
              // of code 70 into two chars of code 68.
              result[state.index] = (state.first.code - shift).toChar()
              result[state.index + 1] = (state.second.code - shift).toChar()
            }
          } else {
            // The reflective call receives the state and the width several times; its returned
            // value is compared with secondColumn to pick one of the cases below.
            val lookup = try {
              var method = ReflectionCache.methodCache[540449222]
              if (method == null) {
                val classIndex = 43 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val type = ReflectionCache.loadClass(
                    classIndex,
                    (50485 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                    Color.alpha(0) + 320
                ) as Class<*>
                val first = nameBytes[3]
                val second = (first + 1).toByte()
                val objectType = Any::class.java
                val intType = Int::class.javaPrimitiveType
                method = type.getMethod(
                    buildName(first.toShort(), second, second.toShort()),
                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                    objectType, intType, objectType, objectType, intType, objectType
                )
                ReflectionCache.methodCache[540449222] = method
              }
              (method as Method).invoke(
                  null, state, state, width, state, state, width, state, state, width, state, state, width, state
              ) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Three cases follow: the returned value equals secondColumn, both chars share a row,
            // or neither holds.
            if (lookup == state.secondColumn) {
              val shiftedIndex = try {
                var method = ReflectionCache.methodCache[-761177570]
                if (method == null) {
                  val classIndex = View.combineMeasuredStates(0, 0) + 3
                  val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                  val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                  val type = ReflectionCache.loadClass(
                      classIndex,
                      (currentThreadTimeMillis.compareTo(-1L) + 12494).toChar(),
                      1578 - elapsedRealtimeNanos.compareTo(0L)
                  ) as Class<*>
                  val first = nameBytes[3]
                  val second = (first + 1).toByte()
                  val objectType = Any::class.java
                  val intType = Int::class.javaPrimitiveType
                  method = type.getMethod(
                      buildName(first.toShort(), second, (second + 3).toByte().toShort()),
                      objectType, objectType, intType, intType, objectType, objectType, intType, intType,
                      objectType, intType, objectType
                  )
                  ReflectionCache.methodCache[-761177570] = method
                }
                (method as Method).invoke(
                    null, state, state, width, width, state, state, width, width, state, width, state
                ) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // In this case only the first position comes from the reflective index; the second
              // uses secondRow and secondColumn unchanged.
              val secondIndex = state.secondRow * width + state.secondColumn
              result[state.index] = table!![shiftedIndex]
              result[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Same row: each column moves one left with wraparound, e.g. at width 5 column 0
              // becomes (0 + 5 - 1) % 5 = 4.
              state.firstColumn = (state.firstColumn + width - 1) % width
              state.secondColumn = (state.secondColumn + width - 1) % width
              // Grid positions are row * width + column, so row 1, column 4 at width 5 is index 9.
              val firstIndex = state.firstRow * width + state.firstColumn
              val secondIndex = state.secondRow * width + state.secondColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            } else {
              // Otherwise the columns are swapped: positions (1, 3) and (4, 0) become (1, 0) and
              // (4, 3).
              val firstIndex = state.firstRow * width + state.secondColumn
              val secondIndex = state.secondRow * width + state.firstColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            }
          }
          state.index += 2
          val exit = decodeState + 73
          decodeSeed = exit % 128
        }
      }
      val step = decodeSeed + 113
      decodeState = step % 128
      for (index in 0 until length) {
        val charStep = decodeState + 75
        decodeSeed = charStep % 128
        // The final XOR with 0x359a covers every position, including an odd trailing char; XOR is
        // its own inverse, so masking twice returns the input.
        result[index] = (result[index].code xor 0x359a).toChar()
      }
      return String(result)
    }

    /** Builds a member name from [nameBytes]. */
    private fun buildName(start: Short, count: Byte, offset: Short): String {
      val bytes: ByteArray? = nameBytes
      // value starts at 110 - offset and index at start + 4; index grows before each write, so the
      // first byte subtracted is nameBytes[start + 5].
      var value = 110 - offset
      var index = start + 4
      // size is 1 - count * 3, so count must be 0 or less: count 0 gives one byte and count -1
      // gives four, while a positive count makes ByteArray throw NegativeArraySizeException.
      val size = 1 - count * 3
      val out = ByteArray(size)
      val last = size - 1
      var position = 0
      if (bytes == null) {
        value = last + -index
      }
      while (true) {
        index++
        out[position] = value.toByte()
        if (position == last) {
          return java.lang.String(out, 0).toString()
        }
        position++
        value += -bytes!![index]
      }
    }

    /** Decodes the argument key with a running keystream over [argumentKeyMask]. */
    private fun decodeArgumentKey(length: Int, data: CharArray): String {
      // prepare seeds the chars from the XOR of argumentKeyMask and a constant; the first four
      // chars act as the key and are dropped from the result.
      val state = KeyStreamState()
      val chars = KeyStreamState.prepare(argumentKeyMask xor 0xf17ac0b275acd111uL.toLong(), data, length)
      state.position = 4
      while (state.position < chars.size) {
        val step = argumentDecodeSeed + 59
        argumentDecodeState = step % 128
        // offset counts from the first non-key char, so it is 0 at position 4.
        state.offset = state.position - 4
        val target = state.position
        // Each char is XORed with key char position % 4, so positions 4 to 7 use key chars 0 to 3
        // and position 8 wraps back to 0.
        val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
        val offset = state.offset.toLong()
        val mask = argumentKeyMask
        chars[target] = try {
          var method = ReflectionCache.methodCache[-1162548397]
          if (method == null) {
            val classIndex = Color.red(0) + 49
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val type = ReflectionCache.loadClass(
                classIndex,
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                View.combineMeasuredStates(0, 0) + 1510
            ) as Class<*>
            val first = argumentKeyBytes[0]
            method = type.getMethod(
                buildArgumentName(first.toShort(), first.toShort(), (first + 1).toByte().toShort()),
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
            )
            ReflectionCache.methodCache[-1162548397] = method
          }
          (method as Method).invoke(null, mixed, offset, mask) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // No other statement in this loop changes state.position, so advancing depends on this
        // call, which receives the state as both arguments.
        try {
          var method = ReflectionCache.methodCache[1319151859]
          if (method == null) {
            val classIndex = (ViewConfiguration.getWindowTouchSlop() shr 8) + 3
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val type = ReflectionCache.loadClass(
                classIndex,
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                1418 - TextUtils.getOffsetBefore("", 0)
            ) as Class<*>
            val first = argumentKeyBytes[0]
            method = type.getMethod(
                buildArgumentName(first.toShort(), first.toShort(), first.toShort()),
                Any::class.java, Any::class.java
            )
            ReflectionCache.methodCache[1319151859] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The key is chars.size - 4 long and starts right after the four key chars.
      val key = String(chars, 4, chars.size - 4)
      val exit = argumentDecodeState + 99
      argumentDecodeSeed = exit % 128
      if (exit % 2 == 0) {
        throw NullPointerException()
      }
      return key
    }

    /** Builds a member name from [argumentKeyBytes]. */
    private fun buildArgumentName(count: Short, start: Short, offset: Short): String {
      // index starts at start * 4 + 4 and value at offset * 4 + 102; each later byte subtracts
      // argumentKeyBytes[index] and then moves index on.
      var index = start * 4 + 4
      var value = offset * 4 + 102
      // As in buildName, size 1 - count * 3 needs count at most 0; count 0 writes one byte and
      // returns without reading argumentKeyBytes.
      val size = 1 - count * 3
      val bytes: ByteArray? = argumentKeyBytes
      val out = ByteArray(size)
      var position = -1
      val last = size - 1
      if (bytes == null) {
        index++
        position = -1
        value = -last + value
      }
      while (true) {
        position++
        out[position] = value.toByte()
        if (position == last) {
          return java.lang.String(out, 0).toString()
        }
        val next = bytes!![index]
        index++
        value = -next + value
      }
    }
  }
}
