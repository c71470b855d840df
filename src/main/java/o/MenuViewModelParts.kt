package o

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import java.time.Duration
import java.time.Instant

/*
 * What o/MenuItemViewModel.java calls besides its base (o/BaseMenuViewModel.java), written from its
 * calls: the menus of its menu types (each the tree's own menu, where the tree builds one), the
 * session's state, the lock time's countdown values and the stored prefilled request.
 */

/** The pay-business menu: the pay-by-M-Pesa (buy goods) list, o.PayMenuItems. */
class PayBusinessMenuFactory {
    fun create(): MenuItems.MenuItem.ListMenuItem = PayMenuItems().listItem
}

/** The airtime menu, o.RVGroupInit's. */
class AirtimeMenuFactory {
    fun create(): MenuItems.MenuItem.ListMenuItem = RVGroupInit.create()
}

/** The send-money menu, app.SendMoneyMenu. */
class PayPersonMenuFactory {
    fun create(): MenuItems.MenuItem = app.SendMoneyMenu().menuItem
}

/** The make-payment menu, o.AppIdMenu (the move-money menu's pay entries). */
class MakePaymentsMenuFactory {
    fun create(): MenuItems.MenuItem.ListMenuItem = AppIdMenu().menuItem
}

/** The withdraw menu: the move-money menu's withdraw list. */
class WithdrawCashMenuFactory {
    fun create(): MenuItems.MenuItem = MoveMoneySubMenus.find(R.string.move_money_menu_withdraw_cash)
}

/** The pay-into-bank menu: the move-money menu's list of banks (empty when no bank service is listed). */
class PayIntoBankMenuFactory {
    fun create(): MenuItems.MenuItem.ListMenuItem = MoveMoneySubMenus.find(R.string.move_money_menu_pay_into_bank)
}

/** The bank transfers: the move-money menu's pay-bank and bank-to-M-Pesa entries. */
class BankTransfersMenuFactory {
    fun create(): MenuItems.MenuItem.ListMenuItem = MenuItems.MenuItem.ListMenuItem(
        titleRes = R.string.move_money_menu_pay_bank,
        subItems = MoveMoneySubMenus.entries().filter {
            it is MenuItems.MenuItem.ActionMoveMoneyMenuItem && (it.action == MenuType.PayIntoBank || it.action == MenuType.BankToMpesa)
        }
    )
}

/** The send-abroad menu: one entry a country that the move-money forms send to. */
class InternationalMenuFactory {
    fun create(): MenuItems.MenuItem.ListMenuItem = MenuItems.MenuItem.ListMenuItem(
        titleRes = R.string.title_international_payments,
        subItems = listOf(
            abroad(R.string.country_name_burundi, MenuType.SendMoneyToBurundi),
            abroad(R.string.country_name_kenya, MenuType.SendMoneyToKenya),
            abroad(R.string.country_name_rwanda, MenuType.SendMoneyToRwanda),
            abroad(R.string.country_name_uganda, MenuType.SendMoneyToUganda)
        )
    )

    private fun abroad(country: Int, action: MenuType) = MenuItems.MenuItem.InternationalMenuItem(
        titleRes = country,
        topLevelTitle = R.string.title_international_payments,
        action = action,
        recipientTypes = listOf(ExtHubContextBinder.Type.CONTACT)
    )
}

/** The menu of the other types: the whole move-money menu (app.MoveMoneyMenu). */
object DefaultMenuFactory {
    @JvmStatic
    fun create(): MenuItems.MenuItem.ListMenuItem = app.MoveMoneyMenu.menu
}

/** The lists and entries of the move-money menu (app.MoveMoneyMenu). */
private object MoveMoneySubMenus {
    /** Its sub-menu of this title; an empty list of it when the menu has none. */
    fun find(titleRes: Int): MenuItems.MenuItem.ListMenuItem =
        app.MoveMoneyMenu.menu.subItems.filterIsInstance<MenuItems.MenuItem.ListMenuItem>().firstOrNull { it.titleRes == titleRes }
            ?: MenuItems.MenuItem.ListMenuItem(titleRes = titleRes)

    /** Every entry of the menu and of its sub-menus. */
    fun entries(): List<MenuItems.MenuItem> {
        fun flatten(item: MenuItems.MenuItem): List<MenuItems.MenuItem> =
            listOf(item) + ((item as? MenuItems.MenuItem.ListMenuItem)?.subItems?.flatMap { flatten(it) } ?: emptyList())
        return flatten(app.MoveMoneyMenu.menu)
    }
}

/** Whether a user session is held (o.SessionManager's current session), as last read by [refresh]. */
object SessionStatus {
    @Volatile
    private var active: Boolean? = null

    @JvmStatic
    fun getInstance(): SessionStatus {
        if (active == null) refresh()
        return this
    }

    @JvmStatic
    fun isActive(): Boolean = active ?: false

    @JvmStatic
    fun refresh() {
        active = SessionManager.getCurrent() != null
    }
}

/** The stamp of the user's last activity: the current session's timestamp (o.UserSession). */
class TimestampStore {
    fun saveTimestamp(millis: Long) {
        SessionManager.getCurrent()?.setTimestamp(millis)
    }
}

/** The mini apps' part of the app: their repository. */
class MiniAppModule {
    private val repository = MiniAppRepository()

    fun getRepository(): MiniAppRepository = repository
}

/** The mini apps that the configuration lists (o.MiniAppConfig), as the services list shows them. */
class MiniAppRepository {
    fun findById(appId: String): MiniApp? = MiniAppConfig.miniApps().firstOrNull { it.appId() == appId }
        ?.let { MiniApp(appId = it.appId(), name = it.name() ?: it.appId()) }
}

/** Whether the e-statements are offered (setting `feature_e_statements`). */
object EStatementConfig {
    @JvmStatic
    fun isEnabled(): Boolean = App.getInstance().appContext().resources.getBoolean(R.bool.feature_e_statements)
}

/** The prefilled request that the app was opened with and has not handled yet (core.SessionStore). */
object PreFilledRequestStore {
    @JvmStatic
    fun getRequest(): PreFilledRequest? = core.SessionStore.pendingAction()

    /** Drops the stored request if it has this id. */
    @JvmStatic
    fun remove(requestId: String?) {
        val pending: PreFilledRequest? = core.SessionStore.pendingAction()
        if (pending?.requestId == requestId) core.SessionStore.setPendingAction(null)
    }

    @JvmStatic
    fun reset() {
        core.SessionStore.setPendingAction(null)
    }
}

/** A point in time or a time value that [TimeSpan.between] measures between. */
interface TemporalValue {
    fun toInstant(): Instant
}

/** A point in time. */
class TimePoint private constructor(private val instant: Instant) : TemporalValue {
    override fun toInstant(): Instant = instant

    companion object {
        @JvmStatic
        fun fromEpochMillis(millis: Long): TimePoint = TimePoint(Instant.ofEpochMilli(millis))
    }
}

/** A span of time in whole [seconds] and the [nanos] beyond them (java.time.Duration's parts). */
class TimeSpan private constructor(@JvmField val seconds: Long, @JvmField val nanos: Int) {
    companion object {
        @JvmStatic
        fun between(start: TemporalValue, end: TemporalValue): TimeSpan =
            Duration.between(start.toInstant(), end.toInstant()).let { TimeSpan(it.seconds, it.nano) }
    }
}

/** Arithmetic that throws on overflow. */
object SafeMath {
    @JvmStatic
    fun multiply(a: Long, b: Long): Long = Math.multiplyExact(a, b)

    @JvmStatic
    fun add(a: Long, b: Long): Long = Math.addExact(a, b)
}
