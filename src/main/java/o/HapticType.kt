/*
 * Holds an Android haptic feedback constant as an int, compares and hashes it by that value alone,
 * and names it by matching it against the long-press and text-handle-move constants.
 */
package o

import android.view.HapticFeedbackConstants

public class HapticType {
    @JvmField
    public var value: Int = 0

    public override fun equals(other: Any?): Boolean {
        if (other !is HapticType) {
            return false
        }
        return value == other.value
    }

    public override fun hashCode(): Int {
        return value
    }

    /**
     * The long-press constant is checked first, and any value matching neither constant prints as
     * Invalid.
     */
    public override fun toString(): String {
        return if (value == longPress()) {
            "LongPress"
        } else {
            if (value == textHandleMove()) "TextHandleMove" else "Invalid"
        }
    }

    public companion object {
        @JvmStatic
        public fun areEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        public fun of(value: Int): Int {
            return value
        }

        @JvmStatic
        public fun longPress(): Int {
            return HapticFeedbackConstants.LONG_PRESS
        }

        @JvmStatic
        public fun textHandleMove(): Int {
            return HapticFeedbackConstants.TEXT_HANDLE_MOVE
        }
    }
}
