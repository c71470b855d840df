/*
 * Holds a customer's name and msisdn as a Gson-mapped Parcelable value, with equality and hashing
 * over both fields and a toString whose literal parts are decoded by the companion at each call.
 * Decoding builds a key schedule by passing keyTable through a reflectively found method. It then
 * runs each pair of ints through sixteen rounds, making one more cached reflective call per round
 * and one to advance CipherState between blocks. Found methods are stored in
 * ReflectionCache.methods under an int key, so later calls reuse them.
 */
package com.ixvoza.mpesa.network.logic.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method

class RequestMoneyBlockedCustomer
constructor(
    @SerializedName("name") private val name: String?,
    @SerializedName("msisdn") private val msisdn: String?
) : Parcelable {

  // Leaves both fields null; toString then appends "null" for each.
  constructor() : this(null, null)

  fun name(): String? = name

  fun msisdn(): String? = msisdn

  override fun toString(): String {
    val builder = StringBuilder()
    val prefix = decrypt(6, intArrayOf())
    builder.append(prefix.intern()).append(name)
    val separator = decrypt(9, intArrayOf())
    return builder.append(separator.intern()).append(msisdn).append('}').toString()
  }

  override fun equals(obj: Any?): Boolean {
    if (this === obj) return true
    if (obj !is RequestMoneyBlockedCustomer) return false
    // Two nulls count as equal here, matching hashCode's use of 0 for a null field.
    if (name != obj.name) return false
    return msisdn == obj.msisdn
  }

  override fun hashCode(): Int {
    var result = name?.hashCode() ?: 0
    // For example, with name null and msisdn hashing to h, the result is 31 * 0 + h = h.
    result = 31 * result + (msisdn?.hashCode() ?: 0)
    return result
  }

  override fun describeContents(): Int = 0

  // The write order, name then msisdn, must match the read order in createFromParcel.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeString(msisdn)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RequestMoneyBlockedCustomer> =
            object : Parcelable.Creator<RequestMoneyBlockedCustomer> {
              // Kotlin evaluates arguments left to right, so the first readString fills name and
              // the second fills msisdn.
              override fun createFromParcel(source: Parcel): RequestMoneyBlockedCustomer =
                  RequestMoneyBlockedCustomer(source.readString(), source.readString())

              override fun newArray(size: Int): Array<RequestMoneyBlockedCustomer?> =
                  arrayOfNulls(size)
            }

    // Source bytes for the names of the reflectively looked-up methods.
    private val nameBytes = byteArrayOf()

    private val keyTable = intArrayOf()

    // Rethrows the cause of a failed reflective call, if there is one.
    private inline fun <T> unwrapping(block: () -> T): T =
        try {
          block()
        } catch (e: Throwable) {
          // A reflective call wraps the real exception, for example as an
          // InvocationTargetException, so its cause is thrown instead when present.
          throw e.cause ?: e
        }

    // Looks up a method once and keeps it in the shared cache under the given key.
    private fun cachedMethod(
        key: Int,
        classId: Int,
        classKey: Char,
        classSeed: Int,
        nameSeed: Int,
        vararg parameterTypes: Class<*>?
    ): Method {
      // On a miss, the class is loaded and the method resolved, then stored under key.
      var method = ReflectionCache.methods.get(key)
      if (method == null) {
        val type = ReflectionCache.loadClass(classId, classKey, classSeed) as Class<*>
        method = type.getMethod(methodName(0, -1, nameSeed.toShort()), *parameterTypes)
        ReflectionCache.methods.put(key, method)
      }
      return method as Method
    }

    /**
     * Builds count * 3 + 1 bytes. The first byte is seed + 103, and each later byte adds the next
     * nameBytes entry, starting at offset + 5. With count 0, only that first byte is produced and
     * nameBytes is never read.
     */
    private fun methodName(count: Byte, offset: Int, seed: Short): String {
      val source = nameBytes
      var index = offset + 4
      var value = seed + 103
      val size = count * 3 + 1
      val bytes = ByteArray(size)
      val last = size - 1
      for (position in 0 until size) {
        bytes[position] = value.toByte()
        index++
        if (position < last) value += source[index]
      }
      return String(bytes, Charsets.ISO_8859_1)
    }

    /**
     * Maps each entry through a static Int-to-Int method, so the output has the same length as the
     * input.
     */
    private fun transformKeys(source: IntArray): IntArray {
      val transformed = IntArray(source.size)
      for (i in source.indices) {
        transformed[i] = unwrapping {
          cachedMethod(-499357890, 3, '\u0000', 865, 1, Int::class.javaPrimitiveType)
              .invoke(null, source[i]) as Int
        }
      }
      return transformed
    }

    // Decodes an encoded string of the given length, one 64-bit block at a time.
    private fun decrypt(length: Int, data: IntArray): String {
      val state = CipherState()
      val block = CharArray(4)
      val result = CharArray(data.size * 2)
      // The key table is transformed twice; the first pass only sizes the schedule.
      val sizing = transformKeys(keyTable)
      val schedule = IntArray(sizing.size)
      val keys = transformKeys(keyTable)
      // The schedule must hold at least 18 entries, because indexes 16 and 17 are read after the
      // rounds.
      System.arraycopy(keys, 0, schedule, 0, sizing.size)
      state.index = 0
      while (state.index < data.size) {
        // Each int is split into high and low 16-bit chars and rejoined below. For example,
        // 0x00010002 gives chars 0x0001 and 0x0002, so left becomes 0x00010002 again.
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The schedule is permuted before and after each block, so later blocks see different
        // subkeys.
        CipherState.permuteKeys(schedule)
        // Each round XORs left with a subkey, mixes it, and takes the reflected result as the new
        // right while the old right moves to left.
        for (round in 0 until 16) {
          state.left = state.left xor schedule[round]
          val mixed = CipherState.mix(state.left)
          val next = unwrapping {
            cachedMethod(
                    222621426,
                    41,
                    806.toChar(),
                    671,
                    0,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java)
                .invoke(null, state, mixed, state, state) as Int
          }
          state.left = state.right
          state.right = next
        }
        // This undoes the last round's swap before the two whitening XORs.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor schedule[16]
        state.left = state.left xor schedule[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.permuteKeys(schedule)
        result[state.index * 2] = block[0]
        result[state.index * 2 + 1] = block[1]
        result[state.index * 2 + 2] = block[2]
        result[state.index * 2 + 3] = block[3]
        // Moves the state on to the next block.
        unwrapping {
          cachedMethod(-735829337, 41, '\u0000', 871, 2, Any::class.java, Any::class.java)
              .invoke(null, state, state)
        }
      }
      // length must not exceed data.size * 2, the size of result.
      return String(result, 0, length)
    }
  }
}
