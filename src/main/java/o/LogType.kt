/*
 * Shows the business listings of one category in a RecyclerView, fills the list from a view
 * model's LiveData, and passes taps to a view model owned by the parent fragment. The category
 * travels in the arguments Bundle. newInstance writes it with putEnum under a key built by
 * decodeBundleKey, and the lazy category property reads an int back under a key built by
 * decodeArgumentKey. Each key decoder looks up helper methods by reflection through
 * ReflectionCache, using integer ids. The first call loads and caches a Method, and later calls,
 * including calls from the other decoders, reuse it. The companion init runs initCipher during
 * class initialization, so cipherKey and cipherTable are set before the constructor's decodeString
 * call reads them.
 */
package o

import core.putEnum
import core.viewBinding
import core.localizedString
import base.BaseFragment
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import java.lang.reflect.Method
import androidx.appcompat.app.AppCompatActivity

/**
 * The first superclass argument is the interned string that decodeString leaves in its output
 * slot; the second is the layout that the binding property binds.
 */
class LogType : BaseFragment(
	run {
		/**
		 * Each decoder returns its result through slot 0 of a one-element array instead of a
		 * return value, so callers allocate the slot and cast it to String.
		 */
		val out = arrayOfNulls<Any>(1)
		decodeString((48 - View.MeasureSpec.getMode(0)).toByte(), Color.red(0) + 20, charArrayOf(), out)
		(out[0] as String).intern()
	},
	com.ixvoza.mpesa.R.layout.fragment_simple_list
) {

	// Gives access to recyclerView and emptyText in the layout passed to the superclass; it is
	// read only from onViewCreated and the empty-state callback.
	private val binding by viewBinding(FragmentSimpleListBinding::bind)
	// The view model is injected with category as a parameter, so the first read of viewModel also
	// forces the lazy category initializer and its Bundle lookup.
	private val viewModel: BusinessListViewModel by injectViewModel { injectionParametersOf(category) }
	// Lazy because requireParentFragment throws when the fragment has no parent fragment; the only
	// read is inside the selection observer, so it resolves on the first selected item.
	private val parentViewModel by lazy {
		requireParentFragment().getInjectedViewModel<BusinessSelectionViewModel>()
	}
	// Null arguments give FEATURED. Otherwise a non-negative ordinal picks values()[ordinal] and a
	// negative one keeps FEATURED. For example, ordinal 2 picks the third declared constant.
	private val category by lazy {
		arguments?.let { args ->
			var value = BusinessListing.Category.FEATURED
			val out = arrayOfNulls<Any>(1)
			decodeArgumentKey(
				(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 10).toByte(),
				charArrayOf(),
				8 - (ViewConfiguration.getFadingEdgeLength() shr 16),
				out
			)
			// Bundle.getInt returns 0 when the key is absent, which picks the first declared
			// constant rather than the FEATURED default. An ordinal past the last constant makes
			// the values() lookup throw.
			val ordinal = args.getInt((out[0] as String).intern())
			if (ordinal >= 0) {
				value = BusinessListing.Category.values()[ordinal]
			}
			value
		} ?: BusinessListing.Category.FEATURED
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupActionBar()
		// The view model also serves as the adapter's item listener, which is how taps reach
		// viewModel.itemSelected.
		val itemListener = viewModel
		// The adapter reports through this callback whether the list it shows is empty, and
		// showEmptyState turns that into the visibility of the empty text.
		val onEmptyState: (Boolean) -> Unit = ::showEmptyState
		val listAdapter = BusinessListAdapter(itemListener, onEmptyState)

		val divider = ListDividerDecoration(requireContext(), 1, com.ixvoza.mpesa.R.drawable.menu_item_decorator, true)

		binding.recyclerView.apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = listAdapter
			addItemDecoration(divider)
			// Clearing the item animator means list updates are applied without change animations.
			itemAnimator = null
		}

		// Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
		// and are registered again on the next onViewCreated.
		viewModel.items.observe(viewLifecycleOwner, listAdapter::submitList)
		// EventObserver wraps the selection handler, and each received item goes to the parent's
		// view model, which resolves parentViewModel on first use.
		viewModel.itemSelected.observe(viewLifecycleOwner, EventObserver { parentViewModel.onItemSelected(it) })
	}

	// Has an effect only when the host is an AppCompatActivity that has a support action bar;
	// otherwise the safe calls make it do nothing.
	private fun setupActionBar() {
		val host = activity as? AppCompatActivity
		host?.supportActionBar?.apply {
			setTitle(localizedString(com.ixvoza.mpesa.R.string.dstv_select_tv_subscription))
			setDisplayHomeAsUpEnabled(true)
			setDisplayShowHomeEnabled(true)
		}
	}

	// Shows the localized empty message when isEmpty is true and removes the text from layout with
	// GONE when it is false.
	private fun showEmptyState(isEmpty: Boolean) {
		binding.emptyText.apply {
			if (!isEmpty) {
				visibility = View.GONE
			} else {
				text = localizedString(com.ixvoza.mpesa.R.string.business_no_businesses_to_show)
				visibility = View.VISIBLE
			}
		}
	}

	// Holds the factory plus the key material and decoders that produce the strings used by the
	// constructor and the arguments Bundle.
	companion object {
		/**
		 * Source bytes that decodeMethodName reads; each next byte of a name is the previous byte
		 * minus one entry of this array.
		 */
		@JvmField
		val methodNameBytes: ByteArray = byteArrayOf()
		@JvmField
		val methodNameSeed: Int = 214
		/**
		 * Set by initCipher. decodeString passes its char code through a reflective helper to get
		 * the table width.
		 */
		private var cipherKey: Char = '\u0000'
		/**
		 * When null, decodeString skips the table pass; otherwise every entry is mapped through
		 * the same helper before lookups.
		 */
		private var cipherTable: CharArray? = null

		/**
		 * These fields mirror the decodeString fields but are read by decodeArgumentKey and
		 * decodeArgumentMethodName; argumentMethodNameSeed is masked with 0xb to get a name seed.
		 */
		private val argumentMethodNameBytes: ByteArray = byteArrayOf()
		private val argumentMethodNameSeed: Int = 86
		private val argumentCipherKey: Char = '\ub73f'
		private val argumentCipherTable: CharArray? = charArrayOf()

		@JvmField
		val bundleMethodNameBytes: ByteArray = byteArrayOf()
		@JvmField
		val bundleMethodNameSeed: Int = 229
		/**
		 * decodeBundleKey XORs this value with a second 64-bit constant and applies the result to
		 * every long it computes.
		 */
		private val bundleKeyMask: Long = -5234326331234828036L

		/**
		 * Runs during class initialization, so the key and table are assigned before any instance
		 * is built and before the constructor argument is decoded; the two platform calls that
		 * follow have their results discarded.
		 */
		init {
			initCipher()
			ExpandableListView.getPackedPositionChild(0L)
			ViewConfiguration.getJumpTapTimeout()
		}

		/**
		 * For the category to round-trip, the key written here must equal the key
		 * decodeArgumentKey produces, and putEnum must store a value that getInt can read back as
		 * the ordinal.
		 */
		fun newInstance(category: BusinessListing.Category): LogType {
			return LogType().apply {
				arguments = Bundle().apply {
					val out = arrayOfNulls<Any>(1)
					decodeBundleKey(63097 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), out)
					putEnum((out[0] as String).intern(), category)
				}
			}
		}

		/**
		 * Assigns the key and table that decodeString reads; calling it again resets both to these
		 * values.
		 */
		internal fun initCipher() {
			cipherKey = '\ub73a'
			cipherTable = charArrayOf()
		}

		// Decodes character pairs against a lookup table; the result is stored in out[0].
		private fun decodeString(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
			// Works in four stages. It maps the table through a reflective helper, then turns
			// cipherKey into a width. Next it decodes the encoded chars two at a time against a
			// grid of width columns. Last it XORs every decoded char with 0x359a.
			val state = PairCipherState()
			var table = cipherTable
			if (table != null) {
				val size = table.size
				val decodedTable = CharArray(size)
				for (index in 0 until size) {
					decodedTable[index] = try {
						// Uses the same cache id as decodeArgumentKey, so whichever decoder
						// resolves the helper first stores a Method that the other one reuses.
						var method = ReflectionCache.methods.get(-270175727)
						if (method == null) {
							val elapsedRealtime = SystemClock.elapsedRealtime()
							val decoderClass = ReflectionCache.loadClass(
								View.combineMeasuredStates(0, 0) + 3,
								(Color.blue(0) + 44459).toChar(),
								elapsedRealtime.compareTo(0L) + 1268
							) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeMethodName(0, 0, 2, name)
							method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(-270175727, method)
						}
						(method as Method).invoke(null, table[index].code) as Char
					} catch (e: Throwable) {
						// Reflective calls wrap the helper's exception in a cause, so this
						// rethrows the cause when there is one and the original throwable
						// otherwise.
						throw e.cause ?: e
					}
				}
				// Lookups below index the mapped table, not cipherTable, which is left unchanged.
				table = decodedTable
			}
			// The width is the row length of the grid, so a table position is row * width +
			// column.
			val width: Char = try {
				var method = ReflectionCache.methods.get(-270175727)
				if (method == null) {
					val complexToFloat = TypedValue.complexToFloat(0)
					val threadTime = SystemClock.currentThreadTimeMillis()
					val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
					val decoderClass = ReflectionCache.loadClass(
						3 - complexToFloat.compareTo(0.0f),
						(44460 - threadTime.compareTo(-1L)).toChar(),
						complexToFraction.compareTo(0.0f) + 1269
					) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeMethodName(0, 0, 2, name)
					method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-270175727, method)
				}
				(method as Method).invoke(null, cipherKey.code) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val decoded = CharArray(length)
			val pairedLength: Int
			// With an odd length the last char is decoded alone by subtracting shift. For example,
			// length 5 gives pairedLength 4 and decoded[4] = encoded[4] - shift.
			if (length % 2 == 0) {
				pairedLength = length
			} else {
				pairedLength = length - 1
				decoded[pairedLength] = (encoded[pairedLength].code - shift).toChar()
			}
			// Pairing needs at least two chars; with length 1 only the shifted trailing char and
			// the final XOR apply.
			if (pairedLength > 1) {
				state.index = 0
				while (state.index < pairedLength) {
					state.first = encoded[state.index]
					state.second = encoded[state.index + 1]
					// A pair of identical chars has no distinct grid cells to use, so each char is
					// only shifted down by shift.
					if (state.first == state.second) {
						decoded[state.index] = (state.first.code - shift).toChar()
						decoded[state.index + 1] = (state.second.code - shift).toChar()
					} else {
						// state is passed by reference several times together with the width. The
						// row and column fields that the branches below read are not assigned
						// anywhere else in this method.
						val firstColumn = try {
							val args = arrayOf<Any?>(
								state, state, width.code, state, state, width.code, state,
								state, width.code, state, state, width.code, state
							)
							var method = ReflectionCache.methods.get(540449222)
							if (method == null) {
								val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
								val threadTime = SystemClock.currentThreadTimeMillis()
								val decoderClass = ReflectionCache.loadClass(
									43 - View.resolveSizeAndState(0, 0, 0),
									(50485 - zoomTimeout.compareTo(0L)).toChar(),
									threadTime.compareTo(-1L) + 319
								) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeMethodName(0, 0, 3, name)
								method = decoderClass.getMethod(
									name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
									Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
									Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java
								)
								ReflectionCache.methods.put(540449222, method)
							}
							(method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						// Same-column case: the first position comes from a reflective helper, and
						// the second is computed directly from the second row and column.
						if (firstColumn == state.secondColumn) {
							val firstIndex = try {
								val args = arrayOf<Any?>(
									state, state, width.code, width.code, state, state,
									width.code, width.code, state, width.code, state
								)
								var method = ReflectionCache.methods.get(-761177570)
								if (method == null) {
									val cpuTime = Process.getElapsedCpuTime()
									val decoderClass = ReflectionCache.loadClass(
										4 - cpuTime.compareTo(0L),
										((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 12495).toChar(),
										TextUtils.indexOf("", '0', 0, 0) + 1578
									) as Class<*>
									val name = arrayOfNulls<Any>(1)
									decodeMethodName(0, 0, 0, name)
									method = decoderClass.getMethod(
										name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
										Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java
									)
									ReflectionCache.methods.put(-761177570, method)
								}
								(method as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							val secondIndex = state.secondRow * width.code + state.secondColumn
							decoded[state.index] = table!![firstIndex]
							decoded[state.index + 1] = table[secondIndex]
						} else if (state.firstRow == state.secondRow) {
							// Same-row case: each column moves one step left and wraps. With width
							// 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
							state.firstColumn = (state.firstColumn + width.code - 1) % width.code
							state.secondColumn = (state.secondColumn + width.code - 1) % width.code
							val firstIndex = state.firstRow * width.code + state.firstColumn
							val secondIndex = state.secondRow * width.code + state.secondColumn
							decoded[state.index] = table!![firstIndex]
							decoded[state.index + 1] = table[secondIndex]
						} else {
							// Different row and column: each char takes the other's column in its
							// own row. With width 5, rows 1 and 3 and columns 2 and 4 give
							// positions 1*5+4 = 9 and 3*5+2 = 17.
							val firstIndex = state.firstRow * width.code + state.secondColumn
							val secondIndex = state.secondRow * width.code + state.firstColumn
							decoded[state.index] = table!![firstIndex]
							decoded[state.index + 1] = table[secondIndex]
						}
					}
					// Moves to the next pair; pairedLength is even, so index + 1 stays within
					// bounds.
					state.index += 2
				}
			}
			for (index in 0 until length) {
				// The XOR covers every char, including shift-only pairs and the odd trailing char,
				// so it is the last step for all of them.
				decoded[index] = (decoded[index].code xor 0x359a).toChar()
			}
			out[0] = String(decoded)
		}

		// Builds a reflective method name from methodNameBytes into out[0].
		private fun decodeMethodName(seed: Byte, count: Int, start: Int, out: Array<Any?>) {
			// Builds size = count * 4 + 1 bytes. The first byte is start + 107, and each next byte
			// subtracts source[position], starting at position seed * 4 + 4. With count 0, as in
			// every call here, the loop returns after one byte and never indexes source.
			var position = seed * 4 + 4
			val size = count * 4 + 1
			val source = methodNameBytes
			var value = start + 107
			val result = ByteArray(size)
			var index: Int
			if (source == null) {
				position++
				index = 0
				value = -size + value
			} else {
				index = 0
			}
			while (true) {
				val next = index + 1
				result[index] = value.toByte()
				if (next == size) {
					// ISO-8859-1 maps each byte to the char with the same unsigned value, so no
					// byte is lost or merged.
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				val delta = source[position]
				position++
				index = next
				value = -delta + value
			}
		}

		// Decodes the bundle key read by the category property; the result is stored in out[0].
		private fun decodeArgumentKey(shift: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
			val state = PairCipherState()
			var table = argumentCipherTable
			if (table != null) {
				val size = table.size
				val decodedTable = CharArray(size)
				for (index in 0 until size) {
					decodedTable[index] = try {
						var method = ReflectionCache.methods.get(-270175727)
						if (method == null) {
							val complexToFloat = TypedValue.complexToFloat(0)
							val decoderClass = ReflectionCache.loadClass(
								(ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
								(complexToFloat.compareTo(0.0f) + 44459).toChar(),
								1269 - View.getDefaultSize(0, 0)
							) as Class<*>
							// 86 and 0xb gives a seed of 2. The offset is then -1, and the count
							// passed is offset + 1 = 0, so the name is a single byte.
							val nameSeed = (argumentMethodNameSeed and 0xb).toByte()
							val nameOffset = (nameSeed - 3).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeArgumentMethodName(nameSeed.toInt(), nameOffset, (nameOffset + 1).toByte().toInt(), name)
							method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(-270175727, method)
						}
						(method as Method).invoke(null, table[index].code) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				table = decodedTable
			}
			val width: Char = try {
				var method = ReflectionCache.methods.get(-270175727)
				if (method == null) {
					val maxVolume = AudioTrack.getMaxVolume()
					val pointLength = PointF.length(0.0f, 0.0f)
					val decoderClass = ReflectionCache.loadClass(
						4 - maxVolume.compareTo(0.0f),
						(44459 - View.MeasureSpec.getMode(0)).toChar(),
						pointLength.compareTo(0.0f) + 1269
					) as Class<*>
					val nameSeed = (argumentMethodNameSeed and 0xb).toByte()
					val nameOffset = (nameSeed - 3).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeArgumentMethodName(nameSeed.toInt(), nameOffset, (nameOffset + 1).toByte().toInt(), name)
					method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-270175727, method)
				}
				(method as Method).invoke(null, argumentCipherKey.code) as Char
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val decoded = CharArray(length)
			val pairedLength: Int
			if (length % 2 != 0) {
				pairedLength = length - 1
				decoded[pairedLength] = (encoded[pairedLength].code - shift).toChar()
			} else {
				pairedLength = length
			}
			if (pairedLength > 1) {
				state.index = 0
				while (state.index < pairedLength) {
					state.first = encoded[state.index]
					state.second = encoded[state.index + 1]
					if (state.first == state.second) {
						decoded[state.index] = (state.first.code - shift).toChar()
						decoded[state.index + 1] = (state.second.code - shift).toChar()
					} else {
						val firstColumn = try {
							val args = arrayOf<Any?>(
								state, state, width.code, state, state, width.code, state,
								state, width.code, state, state, width.code, state
							)
							var method = ReflectionCache.methods.get(540449222)
							if (method == null) {
								val decoderClass = ReflectionCache.loadClass(
									91 - AndroidCharacter.getMirror('0').code,
									(View.combineMeasuredStates(0, 0) + 50484).toChar(),
									320 - TextUtils.indexOf("", "", 0)
								) as Class<*>
								val name = arrayOfNulls<Any>(1)
								// A count of 0 gives size 1 in decodeArgumentMethodName, so the
								// name is just start + 107 and source is not read.
								decodeArgumentMethodName(3, -1, 0, name)
								method = decoderClass.getMethod(
									name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
									Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
									Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java
								)
								ReflectionCache.methods.put(540449222, method)
							}
							(method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						if (firstColumn == state.secondColumn) {
							val firstIndex = try {
								val args = arrayOf<Any?>(
									state, state, width.code, width.code, state, state,
									width.code, width.code, state, width.code, state
								)
								var method = ReflectionCache.methods.get(-761177570)
								if (method == null) {
									val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
									val decoderClass = ReflectionCache.loadClass(
										(ViewConfiguration.getTouchSlop() shr 8) + 3,
										(12495 - quartSec.compareTo(0.0)).toChar(),
										1577 - (ViewConfiguration.getPressedStateDuration() shr 16)
									) as Class<*>
									val name = arrayOfNulls<Any>(1)
									decodeArgumentMethodName(0, -1, 0, name)
									method = decoderClass.getMethod(
										name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
										Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java
									)
									ReflectionCache.methods.put(-761177570, method)
								}
								(method as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							val secondIndex = state.secondRow * width.code + state.secondColumn
							decoded[state.index] = table!![firstIndex]
							decoded[state.index + 1] = table[secondIndex]
						} else if (state.firstRow == state.secondRow) {
							state.firstColumn = (state.firstColumn + width.code - 1) % width.code
							state.secondColumn = (state.secondColumn + width.code - 1) % width.code
							val firstIndex = state.firstRow * width.code + state.firstColumn
							val secondIndex = state.secondRow * width.code + state.secondColumn
							decoded[state.index] = table!![firstIndex]
							decoded[state.index + 1] = table[secondIndex]
						} else {
							val firstIndex = state.firstRow * width.code + state.secondColumn
							val secondIndex = state.secondRow * width.code + state.firstColumn
							decoded[state.index] = table!![firstIndex]
							decoded[state.index + 1] = table[secondIndex]
						}
					}
					state.index += 2
				}
			}
			for (index in 0 until length) {
				decoded[index] = (decoded[index].code xor 0x359a).toChar()
			}
			out[0] = String(decoded)
		}

		// Builds a reflective method name from argumentMethodNameBytes into out[0].
		private fun decodeArgumentMethodName(start: Int, offset: Byte, count: Int, out: Array<Any?>) {
			// size is 1 - count * 2, so a count of 0 yields one byte and each negative count adds
			// two more. position is incremented before every read, so the first byte read from
			// source is at offset + 5.
			var position = offset + 4
			val size = 1 - count * 2
			val source = argumentMethodNameBytes
			var value = start + 107
			val result = ByteArray(size)
			var index: Int
			if (source == null) {
				value = -value + size
				index = 0
			} else {
				index = 0
			}
			while (true) {
				val next = index + 1
				result[index] = value.toByte()
				position++
				if (next == size) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				// Each next byte is the previous value minus the source byte, truncated to 8 bits
				// when it is stored.
				value = -source[position] + value
				index = next
			}
		}

		// Decodes the bundle key written by newInstance; the result is stored in out[0].
		private fun decodeBundleKey(key: Int, encoded: CharArray, out: Array<Any?>) {
			// Works in two passes. The first computes one long per encoded char with a reflective
			// helper and XORs it with the combined mask. The second keeps the low 16 bits of each
			// long as a char.
			val state = LongCipherState()
			state.key = key
			val length = encoded.size
			val values = LongArray(length)
			state.index = 0
			// state.index is not changed in the loop body itself, so the loop moves forward only
			// through the reflective call at the end of each iteration, which receives state.
			while (state.index < encoded.size) {
				// The index is captured before the calls, so the value is stored at the position
				// of the char just read.
				val position = state.index
				val value = try {
					val args = arrayOf<Any?>(encoded[state.index].code, state, state)
					var method = ReflectionCache.methods.get(-551805195)
					if (method == null) {
						val complexToFloat = TypedValue.complexToFloat(0)
						val decoderClass = ReflectionCache.loadClass(
							-16777213 - Color.rgb(0, 0, 0),
							(39134 - TextUtils.getOffsetAfter("", 0)).toChar(),
							233 - complexToFloat.compareTo(0.0f)
						) as Class<*>
						val name = arrayOfNulls<Any>(1)
						decodeBundleMethodName(0, 0, -1, name)
						method = decoderClass.getMethod(
							name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
						)
						ReflectionCache.methods.put(-551805195, method)
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// Both masks are constants, so every long is XORed with the same combined value
				// before the second pass reads it.
				values[position] = value xor (bundleKeyMask xor 0xf5bf9adbd83219c1uL.toLong())
				try {
					var method = ReflectionCache.methods.get(1149731116)
					if (method == null) {
						val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						method = (ReflectionCache.loadClass(
							View.combineMeasuredStates(0, 0) + 41,
							quartSec.compareTo(0.0).toChar(),
							1707 - TextUtils.indexOf("", "", 0)
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methods.put(1149731116, method)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			val decoded = CharArray(length)
			state.index = 0
			while (state.index < encoded.size) {
				// toInt().toChar() keeps only the low 16 bits, so for example a value of 0x10041
				// becomes the char 0x0041.
				decoded[state.index] = values[state.index].toInt().toChar()
				try {
					var method = ReflectionCache.methods.get(1149731116)
					if (method == null) {
						method = (ReflectionCache.loadClass(
							MotionEvent.axisFromString("") + 42,
							(-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
							1707 - KeyEvent.getDeadChar(0, 0)
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methods.put(1149731116, method)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// The output has exactly encoded.size chars; decodeBundleKey takes no separate length
			// parameter.
			out[0] = String(decoded)
		}

		// Builds a reflective method name from bundleMethodNameBytes into out[0].
		private fun decodeBundleMethodName(seed: Short, count: Byte, start: Short, out: Array<Any?>) {
			// Builds size = 1 - count * 4 bytes starting from seed * 3 + 111 and adds one source
			// byte per step. position is incremented first, so the first read is at start + 5. The
			// call in decodeBundleKey passes count 0, so one byte is produced and source is not
			// indexed.
			val size = 1 - count * 4
			var position = start + 4
			var value = seed * 3 + 111
			val source = bundleMethodNameBytes
			val result = ByteArray(size)
			val last = size - 1
			var index: Int
			if (source == null) {
				value = last + position
				index = 0
			} else {
				index = 0
			}
			while (true) {
				position++
				result[index] = value.toByte()
				// The loop stops after writing index size - 1, so no source byte is read for the
				// last position.
				if (index == last) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				index++
				value += source[position]
			}
		}
	}
}
