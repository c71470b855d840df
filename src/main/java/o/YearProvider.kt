/*
 * Supplies the current calendar year as a no-argument function: invoke delegates to currentYear,
 * which reads YEAR from a Calendar in the default time zone.
 */
package o

import java.util.Calendar
import kotlin.jvm.internal.Lambda

object YearProvider : Lambda<Int>(0), Function0<Int> {

    private var counterA: Int
    private var counterB = 0

    init {
        counterA = 1
        val i = counterB + 123
        counterA = i % 128
        // Opaque branch: throws a NullPointerException if ever reached
        if (i % 2 == 0) {
            (null as YearProvider?)!!.hashCode()
        }
    }

    override fun invoke(): Int {
        val i = counterB + 31
        counterA = i % 128
        val year = currentYear()
        if (i % 2 == 0) {
            (null as YearProvider?)!!.hashCode()
        }
        return year
    }

    fun currentYear(): Int {
        // counterA is always odd (123 after init, odd in invoke), so counterB ends even; e.g. 31
        // gives 86, keeping invoke's i odd.
        counterB = (counterA + 79) % 128
        val year = Calendar.getInstance().get(Calendar.YEAR)
        counterB = (counterA + 55) % 128
        return year
    }
}
