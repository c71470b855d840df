package o

import app.Resource
import kotlinx.coroutines.flow.Flow

/*
 * What the airtime-bundle purchase (o/Schedulable.java) calls and that stood nowhere in the tree:
 * its product kind, the phone-number checks, the look-up / action flows it sends and the tracker of
 * the bundle's code. Written from that caller.
 */

/** The product a bundle purchase is made for: its name is the purchase's action text. */
enum class ProductType { AirtimeBundle }

/** Checks of the phone numbers a bundle is bought for. */
object NumberUtils {
    private const val MIN_DIGITS = 9
    private const val MAX_DIGITS = 15

    private fun digits(number: String?): String = number.orEmpty().filter { it.isDigit() }

    /** A number of 9 to 15 digits (spaces, dashes and a leading + aside). */
    @JvmStatic
    fun isValid(number: String?): Boolean {
        if (number.isNullOrBlank()) return false
        if (number.any { !it.isDigit() && it != '+' && it != ' ' && it != '-' }) return false
        return digits(number).length in MIN_DIGITS..MAX_DIGITS
    }

    /** A number a bundle can't be bought from: one that is not a valid number. */
    @JvmStatic
    fun isRestricted(number: String?): Boolean = !isValid(number)

    /** Whether two numbers are the same subscriber's: their last nine digits match (the country code aside). */
    @JvmStatic
    fun isSame(first: String?, second: String?): Boolean {
        val a = digits(first)
        val b = digits(second)
        if (a.isEmpty() || b.isEmpty()) return false
        return a.takeLast(MIN_DIGITS) == b.takeLast(MIN_DIGITS)
    }
}

/** The flows a bundle purchase sends: its look-up and its actions, as the other controllers send theirs (o.MetaMapper). */
object RequestFlows {
    private val factory = Factory()

    @JvmStatic
    fun getFactory(): Factory = factory

    class Factory {
        /** The look-up of [request] (the fee and the name found for the number). */
        fun create(request: RequestParams): Flow<Resource<TransferRecord>> = MetaMapper.current().requestFlow(request)

        /** The purchase action [meta]; [renewable] marks a bundle that renews itself. */
        fun create(meta: ActionMeta, renewable: Boolean): Flow<Resource<SimpleSorter>> {
            meta.setRequestFlag(renewable)
            return MetaMapper.current().toFlow(meta)
        }
    }
}

/** The code read from a bundle's details for its action (o/Schedulable.java's `actionList`): cleared before each read. */
class ActionTracker {
    var code: String? = null

    fun reset() {
        code = null
    }
}
