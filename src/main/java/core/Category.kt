/*
 * Category holds four nullable text fields that Gson maps from the JSON keys named in the
 * SerializedName annotations, and compares and hashes by all four. toString builds its text from
 * four label pieces, each produced by decodeName and placed before id, nameKey, urlIcon and
 * parentCategory in turn, then adds a closing parenthesis. decodeName reads a slice of the shared
 * companion CHARS array and runs each char through helper methods found by reflection and cached
 * in ReflectionCache.methodCache under fixed integer keys. decryptBytesString produces the method
 * names used for two of those lookups.
 */
package core

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.IndexHolder
import o.ReflectionCache

data class Category(
	@SerializedName("id")
	val id: String?,
	@SerializedName("nameKey")
	val nameKey: String?,
	@SerializedName("urlIcon")
	val urlIcon: String?,
	@SerializedName("parentCategory")
	val parentCategory: String?
) {
	companion object {
		/**
		 * Shared source for every decodeName call; at call time it must hold at least index plus
		 * len entries, or the read in the first loop throws ArrayIndexOutOfBoundsException.
		 */
		private var CHARS: CharArray = charArrayOf()
		/**
		 * Passed unchanged as the third argument to the second reflected helper for every
		 * character.
		 */
		private var MIX_KEY: Long = -3824976320554644786L
		val BUFFER_SIZE: Int = 72
		val EMPTY_BYTES: ByteArray = byteArrayOf()
	}

	/**
	 * Each decodeName call gets a length, start index and mix char computed from platform queries
	 * and constants, and writes its String into a one-element array that is interned before
	 * appending.
	 */
	override fun toString(): String {
		val part1 = arrayOfNulls<Any>(1)
		val length = 20 + (ViewConfiguration.getKeyRepeatTimeout() shr 16)
		val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
		decodeName(length, packedPositionForGroup.compareTo(0L), (52683 + TextUtils.indexOf("" as CharSequence, '0')).toChar(), part1)
		val sb = StringBuilder((part1[0] as String).intern()).append(id)
		val part2 = arrayOfNulls<Any>(1)
		val packedPositionType = ExpandableListView.getPackedPositionType(0L) + 7
		val maxVolume = AudioTrack.getMaxVolume()
		decodeName(packedPositionType, maxVolume.compareTo(0.0f) + 19, (-16777216 - Color.rgb(0, 0, 0)).toChar(), part2)
		val sb2 = sb.append((part2[0] as String).intern()).append(nameKey)
		val part3 = arrayOfNulls<Any>(1)
		decodeName(10 - (ViewConfiguration.getTouchSlop() shr 8), 27 - View.MeasureSpec.getSize(0), (65290 + (Process.myTid() shr 22)).toChar(), part3)
		val sb3 = sb2.append((part3[0] as String).intern()).append(urlIcon)
		val part4 = arrayOfNulls<Any>(1)
		val complexToFloat = TypedValue.complexToFloat(0)
		decodeName(complexToFloat.compareTo(0.0f) + 17, 37 - View.MeasureSpec.makeMeasureSpec(0, 0), (28113 - MotionEvent.axisFromString("")).toChar(), part4)
		// A null field is appended as the text "null" by StringBuilder.append, so toString never
		// fails on missing fields.
		val sb4 = sb3.append((part4[0] as String).intern()).append(parentCategory).append(')').toString()
		return sb4
	}

	/**
	 * Kotlin's != is null-safe equals, so two null fields count as equal; the fields are checked
	 * in declaration order and the first mismatch returns false.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is Category) {
			return false
		}
		val other2 = other as Category
		return if (id != other2.id) {
			false
		} else if (nameKey != other2.nameKey) {
			false
		} else if (urlIcon != other2.urlIcon) {
			false
		} else {
			if (parentCategory != other2.parentCategory) false else true
		}
	}

	override fun hashCode(): Int {
		// Folds the four fields with multiplier 31 starting from 0, with a null field adding 0;
		// the trailing multiply by 1 leaves the value unchanged. With all fields null the result
		// is 0. It uses the same fields as equals, so equal objects hash alike.
		return (((((0 + (if (id != null) id.hashCode() else 0)) * 31 + if (nameKey != null) nameKey.hashCode() else 0) * 31 + if (urlIcon != null) urlIcon.hashCode() else 0) * 31 + if (parentCategory != null) parentCategory.hashCode() else 0) * 1)
	}

	// Decodes len characters of CHARS starting at index, using helper methods resolved by reflection.
	private fun decodeName(len: Int, index: Int, mix: Char, out: Array<Any?>) {
		// The counter lives in IndexHolder so the third reflected helper can move it; both loops
		// end only because that helper moves position forward.
		val indexHolder = IndexHolder()
		val values = LongArray(len)
		indexHolder.position = 0
		while (indexHolder.position < len) {
			// Copying position first keeps the store into values at the index of this pass,
			// whatever the helper later does to the holder.
			val position = indexHolder.position
			val charAt = CHARS[index + indexHolder.position]
			val charValue: Long
			try {
				val args = arrayOf<Any?>(charAt.code)
				// A lookup miss resolves the class and method once and stores them, so later
				// characters and calls reuse the cached Method.
				var method: Any? = ReflectionCache.methodCache.get(45042844)
				if (method == null) {
					val minVolume = AudioTrack.getMinVolume()
					val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
					val cls = ReflectionCache.resolveClass(
						minVolume.compareTo(0.0f) + 3,
						View.MeasureSpec.getSize(0).toChar(),
						1572 - zoomControlsTimeout.compareTo(0L)
					) as Class<*>
					val first: Byte = 0
					val second = (first + 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decryptBytesString(first, second.toShort(), (second - 1).toShort(), name)
					method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methodCache.put(45042844, method)
				}
				charValue = (method as Method).invoke(null, *args) as Long
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
			val mixed: Long
			try {
				// The helper combines the char value with its position, MIX_KEY and the mix char's
				// code.
				val args = arrayOf<Any?>(charValue, position.toLong(), MIX_KEY, mix.code)
				var method: Any? = ReflectionCache.methodCache.get(1271561666)
				if (method == null) {
					val cls = ReflectionCache.resolveClass(
						3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
						(10171 - Drawable.resolveOpacity(0, 0)).toChar(),
						ExpandableListView.getPackedPositionGroup(0L) + 1272
					) as Class<*>
					val first: Byte = 0
					val second: Byte = first
					val name = arrayOfNulls<Any>(1)
					decryptBytesString(first, second.toShort(), second.toShort(), name)
					method = cls.getMethod(
						name[0] as String,
						Long::class.javaPrimitiveType,
						Long::class.javaPrimitiveType,
						Long::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					ReflectionCache.methodCache.put(1271561666, method)
				}
				mixed = (method as Method).invoke(null, *args) as Long
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
			values[position] = mixed
			try {
				val args = arrayOf<Any?>(indexHolder, indexHolder)
				var method: Any? = ReflectionCache.methodCache.get(-214946341)
				if (method == null) {
					val maxVolume = AudioTrack.getMaxVolume()
					method = (ReflectionCache.resolveClass(
						((Process.getThreadPriority(0) + 20) shr 6) + 26,
						(maxVolume.compareTo(0.0f) + 26877).toChar(),
						(ViewConfiguration.getDoubleTapTimeout() shr 16) + 1812
					) as Class<*>).getMethod("", Any::class.java, Any::class.java)
					ReflectionCache.methodCache.put(-214946341, method)
				}
				// Advances indexHolder.position
				(method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
		}
		// The first loop leaves position at len or beyond, so it is reset before the conversion
		// pass; each long is narrowed to Int and then to Char, which keeps its low 16 bits.
		val chars = CharArray(len)
		indexHolder.position = 0
		while (indexHolder.position < len) {
			chars[indexHolder.position] = values[indexHolder.position].toInt().toChar()
			try {
				val args = arrayOf<Any?>(indexHolder, indexHolder)
				var method: Any? = ReflectionCache.methodCache.get(-214946341)
				if (method == null) {
					method = (ReflectionCache.resolveClass(
						26 - (ViewConfiguration.getTapTimeout() shr 16),
						(Color.blue(0) + 26878).toChar(),
						1812 - (Process.myPid() shr 22)
					) as Class<*>).getMethod("", Any::class.java, Any::class.java)
					ReflectionCache.methodCache.put(-214946341, method)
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
		// The result goes back through the one-element array, the same out-parameter style
		// decryptBytesString uses.
		out[0] = String(chars)
	}

	/**
	 * The first byte comes from key and each later one subtracts the next entry of arr, starting
	 * at the index derived from offset. length must be at least 1, because the first byte is
	 * written before the count check; with opOrdinal 0, length is 1, so the method returns before
	 * it reads arr.
	 */
	private fun decryptBytesString(opOrdinal: Byte, key: Short, offset: Short, out: Array<Any?>) {
		val arr = EMPTY_BYTES
		var value = 121 - key * 2
		val length = 1 - opOrdinal * 3
		var position = 4 - offset * 4
		val bytes = ByteArray(length)
		var count = 0
		while (true) {
			bytes[count] = value.toByte()
			if (++count == length) {
				// Each byte becomes one char in the range 0..255
				out[0] = String(bytes, Charsets.ISO_8859_1)
				return
			}
			val delta = arr[position]
			position++
			value -= delta
		}
	}
}
