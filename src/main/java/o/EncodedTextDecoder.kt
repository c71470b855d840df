/*
 * Composes one list row as a layout node that holds an outlined icon followed by a full-width
 * label, and clicking the label runs an action built from fieldType and the entry at the given
 * index. invoke is the four-argument entry point, which unpacks its arguments and calls drawItem.
 * decodeChars and buildName rebuild strings and method names at runtime through helper methods
 * that are looked up by reflection and cached in ReflectionCache under int keys, so each lookup
 * runs once. The companion's counters are shared static state that several branches read and
 * overwrite, and each is kept in 0..127 by taking % 128.
 */
package o

import androidx.compose.ui.unit.Dp

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
/**
 * items is indexed by the row number passed to drawItem, and each element must be a ListEntry or
 * the cast there fails. fieldType is handed to the click action and watched for changes.
 */
class EncodedTextDecoder(private var items: List<Any>, private var fieldType: ClickTarget, private var index: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

	companion object {
		@JvmField
		val EMPTY_BYTES = ByteArray(0)
		@JvmField
		val bufferSize = 16

		// Branch selectors used while decoding strings
		private var decodeRound = 0
		private var decodeStep = 1

		// Branch selectors used while drawing an item
		private var counterD = 0
		private var stateCounter = 1

		/**
		 * decodeChars maps these characters into a fresh local array on every call and never
		 * writes the result back, so the mapping is repeated each time.
		 */
		private var decodeTable: CharArray? = CharArray(0)

		// Decodes a string from the table using offset, length, shift and rotation in params
		private fun decodeChars(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
			// params is read as offset, length, shift and rotate in that order, so it needs at
			// least four entries. offset + length must also fit inside the table, or the copy
			// below throws.
			val cursor = DecodeCursor()
			val offset = params[0]
			val length = params[1]
			val shift = params[2]
			val rotate = params[3]
			var table = decodeTable
			if ((if (table != null) 19 else 6) == 19) {
				val size = table!!.size
				val decoded = CharArray(size)
				var i = 0
				while (i < size) {
					val c = table[i]
					val charValue: Char
					try {
						val args = arrayOf<Any?>(c.code)
						// The Method is looked up by reflection only on the first call and is then
						// served from ReflectionCache.METHODS under this key. The same pattern
						// guards every reflective call below.
						var method = ReflectionCache.METHODS.get(-147554735)
						if (method == null) {
							method = (ReflectionCache.loadClass(41
									- ExpandableListView.getPackedPositionType(0L),
									(ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
									((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1707) as Class<*>)
									.getMethod("", Int::class.javaPrimitiveType)
							ReflectionCache.METHODS.put(-147554735, method)
						}
						charValue = (method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						// Method.invoke wraps exceptions thrown by the target in
						// InvocationTargetException. The underlying cause is therefore rethrown
						// when present, and otherwise the original throwable propagates.
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					decoded[i] = charValue
					i++
				}
				table = decoded
			}
			// Only the slice of length chars starting at offset goes through the remaining steps.
			var chars = CharArray(length)
			System.arraycopy(table, offset, chars, 0, length)
			if (mask != null) {
				val step = decodeStep + 75
				decodeRound = step % 128
				val result = CharArray(length)
				cursor.position = 0
				var previous = '\u0000'
				while (cursor.position < length) {
					// Each char goes through one of two reflected two-int methods. A mask byte of
					// 1 picks the second one and any other value picks the first. Both methods
					// also receive the previous output char, so each result depends on the one
					// before it.
					if ((if (mask[cursor.position].toInt() == 1) 0 else 1) != 0) {
						val target = cursor.position
						val source = chars[cursor.position]
						val charValue: Char
						try {
							val args = arrayOfNulls<Any>(2)
							args[1] = previous.code
							args[0] = source.code
							var method = ReflectionCache.METHODS.get(1704763257)
							if (method == null) {
								val type = ReflectionCache.loadClass(3
										- TextUtils.getCapsMode("", 0, 0), (Color.alpha(0) + 10171).toChar(),
										(ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1272) as Class<*>
								val first = EMPTY_BYTES.size.toByte()
								val second = (first - 4).toByte()
								val names = arrayOfNulls<Any>(1)
								buildName(first.toShort(), second.toShort(), second.toShort(), names)
								method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.METHODS.put(1704763257, method)
							}
							charValue = (method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}
						result[target] = charValue
					} else {
						val step2 = decodeRound + 23
						decodeStep = step2 % 128
						val target = cursor.position
						val source = chars[cursor.position]
						val charValue: Char
						try {
							val args = arrayOfNulls<Any>(2)
							args[1] = previous.code
							args[0] = source.code
							var method = ReflectionCache.METHODS.get(-95519441)
							if (method == null) {
								val type = ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
										shr 16) + 3, (android.os.Process.getGidForName("") + 1).toChar(),
										(android.os.Process.myTid() shr 22) + 865) as Class<*>
								val first = 5.toByte()
								val second = (first - 5).toByte()
								val names = arrayOfNulls<Any>(1)
								buildName(first.toShort(), second.toShort(), second.toShort(), names)
								method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.METHODS.put(-95519441, method)
							}
							charValue = (method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}
						result[target] = charValue
					}
					previous = result[cursor.position]
					// The loop body never increments cursor.position itself, so progress through
					// the mask loop relies on this call, which receives the cursor as both
					// arguments.
					try {
						val args = arrayOfNulls<Any>(2)
						args[1] = cursor
						args[0] = cursor
						var method = ReflectionCache.METHODS.get(-599858753)
						if (method == null) {
							val first = 3 - View.resolveSize(0, 0)
							val second = (17997 - TextUtils.lastIndexOf("", '0', 0)).toChar()
							val complexToFloat = TypedValue.complexToFloat(0)
							val type = ReflectionCache.loadClass(first, second,
									1415 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
							val nameFirst = 0.toByte()
							val nameSecond = nameFirst
							val names = arrayOfNulls<Any>(1)
							buildName(nameFirst.toShort(), nameSecond.toShort(), nameSecond.toShort(), names)
							method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.METHODS.put(-599858753, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
				}
				chars = result
			}
			// This step rotates left by rotate. For example, with length 5 and rotate 2, "abcde"
			// becomes "cdeab" because the first two chars move to the end. rotate must not exceed
			// length.
			if (rotate > 0) {
				val step = decodeRound + 31
				decodeStep = step % 128
				val copy = CharArray(length)
				System.arraycopy(chars, 0, copy, 0, length)
				val split = length - rotate
				System.arraycopy(copy, 0, chars, split, rotate)
				System.arraycopy(copy, rotate, chars, 0, split)
			}
			// On the path where step is odd, position i receives chars[length - 1 - i], so "abc"
			// becomes "cba".
			if ((if (reverse) 2 else 73) != 73) {
				val reversed = CharArray(length)
				cursor.position = 0
				while (cursor.position < length) {
					val step = decodeRound + 27
					decodeStep = step % 128
					val next: Int
					if ((if (step % 2 == 0) 82 else 6) != 82) {
						reversed[cursor.position] = chars[length - cursor.position - 1]
						next = cursor.position + 1
					} else {
						reversed[cursor.position] = chars[(length shl cursor.position) / 1]
						next = cursor.position shl 0
					}
					cursor.position = next
				}
				chars = reversed
			}
			// Subtracts params[2] from every char code, so a shift of 3 turns 'd' into 'a'. A
			// shift of 0 or less skips this step.
			if ((if (shift > 0) 1 else 0) == 1) {
				val step = decodeStep + 69
				decodeRound = step % 128
				cursor.position = 0
				while (cursor.position < length) {
					chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
					cursor.position++
				}
			}
			// The result is returned through out[0], so callers pass a one-element array.
			out[0] = String(chars)
		}

		// Builds a method name from the key bytes
		private fun buildName(first: Short, second: Short, third: Short, out: Array<Any?>) {
			// Writes second * 3 + 1 bytes, starting from 117 - first and adding one key byte for
			// each further position, then widens each byte to a char. key is EMPTY_BYTES and never
			// null, so the first branch below is not taken. With second = 0 the size is 1, and the
			// loop returns after one byte without reading the key.
			var value = 117 - first
			val size = second * 3 + 1
			var keyIndex = 3 - third * 3
			val key: ByteArray? = EMPTY_BYTES
			val bytes = ByteArray(size)
			val last = size - 1
			var i: Int
			if (key == null) {
				value = last + keyIndex
				i = 0
			} else {
				i = 0
			}
			while (true) {
				bytes[i] = value.toByte()
				if (i == last) {
					// Masking with 0xff maps each byte to a char in 0..255, so negative bytes do
					// not become high chars.
					out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
					return
				}
				keyIndex++
				val b = key!![keyIndex]
				i++
				value = b + value
			}
		}
	}

	/**
	 * arg1 must be an ItemScope, arg2 and arg4 Numbers used as the row index and flags, and arg3
	 * the active Composer. The row is drawn for its side effects, and Unit is returned.
	 */
	override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
		val step = counterD + 17
		stateCounter = step % 128
		val p1 = arg1 as ItemScope
		drawItem(p1, (arg2 as Number).toInt(), arg3 as Composer, (arg4 as Number).toInt())
		val prev = Unit
		val next = counterD + 27
		stateCounter = next % 128
		if ((if (next % 2 == 0) 89 else 45) != 45) {
			val zero = 53 / 0
			return prev
		}
		return prev
	}

	fun drawItem(host: ItemScope, param1: Int, listener: Composer, param2: Int) {
		var changed: Int
		// Builds the change mask. If the caller left bits 0xe clear, the host's slot is filled
		// from listener.changed(host), with 4 when it changed and 2 when not. Bits 0x70 are filled
		// the same way for the index, with 32 or 16.
		if ((if ((param2 and 0xe) == 0) 0 else 1) != 0) {
			changed = param2
		} else {
			changed = param2 or (if (listener.changed(host)) 4 else 2)
		}
		if ((param2 and 0x70) == 0) {
			val step = stateCounter + 43
			counterD = step % 128
			val indexFlag = run {
				if (step % 2 != 0) {
					val isChanged = listener.changed(param1)
					val zero = 11 / 0
					if (isChanged) {
						return@run 32
					}
				} else if (listener.changed(param1)) {
					return@run 32
				}
				val next = counterD + 67
				stateCounter = next % 128
				16
			}
			changed = changed or indexFlag
		}
		// The body is skipped only when the masked flags equal 146 and the composer is skipping.
		// With param2 = 128, empty slots and unchanged values, the mask is 128 | 2 | 16 = 146, and
		// 146 and 0x2db is still 146, so the row skips. With param2 = 0 the mask is 18 and the row
		// recomposes.
		if ((changed and 0x2db) == 146 && listener.skipping) {
			listener.skipToGroupEnd()
			return
		}
		// While tracing is on, a trace section is opened with a name produced by decodeChars.
		if (TraceHooks.isTracing()) {
			val step = counterD + 5
			stateCounter = step % 128
			val out = arrayOfNulls<Any>(1)
			decodeChars(false, intArrayOf(), byteArrayOf(), out)
			TraceHooks.traceStart((out[0] as String).intern())
		}

		// An index outside items throws here, and an element that is not a ListEntry fails the
		// cast.
		val consumer = items[param1] as ListEntry
		listener.startReplaceableGroup(-483455358)
		val root = Modifier as Modifier
		val spacing = Arrangements.defaultSpacing()
		// The measure policy is built from the default spacing and start alignment and is set on
		// the node below.
		val policy = LayoutPolicies.measurePolicy(spacing, Alignments.Defaults.start(), listener, 0)
		listener.startReplaceableGroup(-1323940314)
		// Density, direction and view configuration are read from composition locals here so they
		// can be pushed onto the node during its update block.
		val density = listener.consume(LocalKeys.density()) as DensityInfo
		val selected = listener.consume(LocalKeys.direction()) as DirectionInfo
		val position = listener.consume(LocalKeys.viewConfig()) as ViewConfigInfo
		val factory = LayoutNodeRef.Ops.factory()
		val content = ModifierMaterializer.materialize(root)
		// Nodes can only be emitted through a NodeApplier. Any other applier aborts with
		// IllegalStateException.
		if (listener.applier !is NodeApplier) {
			throw IllegalStateException("Invalid applier")
		}
		listener.startReusableNode()
		// A new node is created from factory only while inserting. On recomposition the existing
		// node is reused.
		if (listener.inserting) {
			listener.createNode(factory)
		} else {
			listener.useNode()
		}
		// Each NodeUpdater.set call between beginNodeUpdate and endNodeUpdate applies its value to
		// the node through the paired setter.
		listener.beginNodeUpdate()
		NodeUpdater.set(listener, policy, LayoutNodeRef.Ops.setPolicy())
		NodeUpdater.set(listener, density, LayoutNodeRef.Ops.setDensity())
		NodeUpdater.set(listener, selected, LayoutNodeRef.Ops.setDirection())
		NodeUpdater.set(listener, position, LayoutNodeRef.Ops.setViewConfig())
		listener.endNodeUpdate()
		// Applies the materialized modifier to the node.
		content.invoke(UpdaterHandle<LayoutNodeRef>(listener), listener, 0)
		listener.startReplaceableGroup(2058660585)

		// The icon fills the row width over the theme background colour with zero extra Dp.
		val styled = ModifierStyles.styled(ModifierSizes.fullWidth(Modifier as Modifier),
				ThemeColors.current().background(), Dp(0.0f).value)
		val tint = ColorDefaults.defaultTint()
		IconView.render(styled, IconSets.defaults().outlined().image, tint, listener, 390, 0)
		val label = consumer.label()
		// The label area spans the full width with a 70 Dp size.
		val style = ModifierSizes.withSize(ModifierSizes.fullWidth(Modifier as Modifier), Dp(70.0f).value)

		listener.startReplaceableGroup(-492369756)
		// The interaction source is created once. While the remembered slot holds Composer.Empty,
		// a new RememberedSourceImpl is stored, and later recompositions read it back.
		var acceptor = listener.rememberedValue()
		if (acceptor === Composer.Empty) {
			acceptor = RememberedSourceImpl()
			listener.updateRememberedValue(acceptor)
		}
		listener.endReplaceableGroup()
		val source = acceptor as RememberedSource
		val indication = Indications.remember(false, 0.0f, 0L, listener, 0, 7)

		// onClick is rebuilt only when fieldType or the entry changed, or when nothing is
		// remembered yet. Otherwise the stored action is reused, so the clickable keeps the same
		// lambda.
		listener.startReplaceableGroup(511388516)
		val fieldChanged = listener.changed(fieldType)
		val entryChanged = listener.changed(consumer)
		var onClick = listener.rememberedValue()
		run {
			if (!(fieldChanged or entryChanged)) {
				val step = counterD + 109
				stateCounter = step % 128
				if (step % 2 == 0) {
					val empty = Composer.Empty
					(null as EncodedTextDecoder?)!!.hashCode()
					if (onClick !== empty) {
						return@run
					}
				} else {
					if (onClick !== Composer.Empty) {
						return@run
					}
				}
			}
			// The new action captures the current fieldType and entry and replaces the remembered
			// value.
			onClick = EntryClickAction(fieldType, consumer)
			listener.updateRememberedValue(onClick)
		}
		listener.endReplaceableGroup()
		LabelText.show(label,
				Clickables.clickable(style, source, indication, false, null, null, onClick as Function0<*>, 28),
				listener, 0, 0)
		// The closes must mirror the opens in reverse order: the inner layout group, then the
		// node, then the locals group, then the outer group. Dropping or reordering any of them
		// unbalances the composer's group stack.
		listener.endReplaceableGroup()
		listener.endNode()
		listener.endReplaceableGroup()
		listener.endReplaceableGroup()
		TraceHooks.isTracing()
	}
}
