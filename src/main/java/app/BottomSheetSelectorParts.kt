package app

import android.view.View
import com.ixvoza.mpesa.R
import o.ActionBottomSheet
import o.App
import o.DateUtils
import java.util.Date

/*
 * What app/BottomSheetSelector.kt uses and no other file shows, written from its calls (DEVELOPERS.md step 3). The
 * update sheet is the tree's own (app/InAppUpdateBottomSheet.kt); the other two get the plainest sheet, o.ActionBottomSheet.
 */

/**
 * The settings of the start-up sheets: the newest version offered (an update sheet only when it is newer than the
 * app's), the days between two update sheets, and the threshold sheet's switch and launch count. The tree names no
 * values: settings in values/bools_startup.xml, integers_startup.xml and strings_startup.xml.
 */
class AppSettings private constructor() {
    private val resources get() = App.getInstance().appContext().resources

    fun versionName(): String = resources.getString(R.string.startup_sheet_version_name)

    fun intervalDays(): Int = resources.getInteger(R.integer.startup_sheet_interval_days)

    fun isSheetEnabled(): Boolean = resources.getBoolean(R.bool.startup_threshold_sheet_enabled)

    fun showThreshold(): Int = resources.getInteger(R.integer.startup_threshold_sheet_launches)

    companion object {
        @JvmStatic
        val instance = AppSettings()
    }
}

/** Version texts ("1.12.3") made comparable part by part; parts that are not numbers count as 0. */
object VersionParser {
    class Version(private val parts: List<Int>) : Comparable<Version> {
        override fun compareTo(other: Version): Int {
            for (i in 0 until maxOf(parts.size, other.parts.size)) {
                val c = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }

    @JvmStatic
    fun parse(text: String): Version = Version(text.trim().split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 })
}

/** Whole days from a date to now (o.DateUtils.daysFromNow). */
object DateUtil {
    @JvmStatic
    fun elapsedDays(date: Date): Int = DateUtils.daysFromNow(date)
}

/** The update sheet, offered again every so many days while a newer version is out. */
typealias PeriodicBottomSheet = InAppUpdateBottomSheet

/** A sheet of a title, a text and two buttons, either of which closes it: the start-up notices below. */
abstract class NoticeBottomSheet(
    screen: String,
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val okRes: Int,
    private val notNowRes: Int
) : ActionBottomSheet(screen) {
    override fun getTitle(): String = getString(titleRes)

    override fun getDescription(): CharSequence = getString(descriptionRes)

    override fun getIcon(): Int? = null

    override fun getSubtitle(): String = getString(okRes)

    override fun getFooter(): String = getString(notNowRes)

    override fun onPrimaryClick(view: View) = dismiss()

    override fun onSecondaryClick(view: View) = dismiss()
}

/** The sheet shown once, when its flag is on. */
class OneTimeBottomSheet private constructor() : NoticeBottomSheet(
    "one_time_bottom_sheet",
    R.string.one_time_bottom_sheet_title,
    R.string.one_time_bottom_sheet_description,
    R.string.one_time_bottom_sheet_button_ok,
    R.string.one_time_bottom_sheet_button_not_now
) {
    companion object {
        @JvmStatic
        fun newInstance(): OneTimeBottomSheet = OneTimeBottomSheet()
    }
}

/** The sheet shown once the app was opened [AppSettings.showThreshold] times. */
class ThresholdBottomSheet private constructor() : NoticeBottomSheet(
    "threshold_bottom_sheet",
    R.string.threshold_bottom_sheet_title,
    R.string.threshold_bottom_sheet_description,
    R.string.threshold_bottom_sheet_button_ok,
    R.string.threshold_bottom_sheet_button_not_now
) {
    companion object {
        @JvmStatic
        fun newInstance(): ThresholdBottomSheet = ThresholdBottomSheet()
    }
}
