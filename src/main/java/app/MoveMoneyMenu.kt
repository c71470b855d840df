/*
 * Builds the "Move money" menu tree once, when the object is first initialized, and `menu` hands
 * out that single cached tree. `buildMenu` adds the pay and withdraw submenus unconditionally,
 * then appends optional sections that depend on `FinancialServiceRepository` categories and
 * `FeatureToggles` checks, so the order of `add` calls fixes the order of the children.
 * `payMenuItems`, `withdrawItems` and `buyGoodsItems` each return a freshly built child list.
 * Every method also updates the shared `evenGuard`/`oddGuard` pair, and each throwing check
 * depends on those two fields keeping their parity between calls.
 */
package app

import android.content.Context

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import o.ExtHubContextBinder
import o.Interruptor
import o.MenuType
import o.App
import o.Translator

/**
 * Kotlin runs an object's property initializers and `init` blocks in declaration order, so both
 * guards hold their starting values before `menuItem` calls `buildMenu`, and the `init` block
 * below runs only after the menu is built.
 */
object MoveMoneyMenu : MenuItems() {

    // Branch guards: evenGuard always holds an even value and oddGuard an odd one,
    // so the throwing branches below are never taken
    private var evenGuard = 0
    /**
     * Every update takes `% 128`, so both fields stay in 0..127. Because 128 is even, that
     * remainder keeps the parity of the sum: odd plus an odd constant stays even, and even plus an
     * odd constant stays odd.
     */
    private var oddGuard = 1

    /**
     * Has no backing field and returns the tree built at initialization, so toggles and repository
     * contents are read only once per process, not on each access. Example: with `evenGuard` at
     * 94, `step` is 109, which is odd, so `oddGuard` becomes 109 and no exception is thrown.
     */
    @JvmStatic
    val menu: MenuItem.ListMenuItem
        get() {
            val step = evenGuard + 15
            oddGuard = step % 128
            val s = menuItem
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }

    /**
     * Built exactly once during object initialization. Any exception thrown inside `buildMenu`
     * therefore surfaces as a failure to initialize `MoveMoneyMenu` itself.
     */
    private val menuItem: MenuItem.ListMenuItem = buildMenu()

    init {
        // `buildMenu` leaves `evenGuard` even, so adding 113 yields an odd `step`, and `oddGuard`
        // is restored to an odd value.
        val step = evenGuard + 113
        oddGuard = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Reads the repository and toggles at the moment it is called. Each optional section is
     * appended only when its condition holds, after pay and withdraw, so a disabled feature simply
     * leaves no entry rather than a gap.
     */
    fun buildMenu(): MenuItem.ListMenuItem {
        val menuItems = ArrayList<MenuItem>()

        // Pay menu
        val payMenu = MenuItem.ListMenuItem(
            titleRes = R.string.move_money_menu_make_payment,
            topLevelTitle = R.string.title_move_money,
            iconRes = R.drawable.si_make_payment,
            subItems = payMenuItems()
        )
        menuItems.add(payMenu)

        // Withdraw menu
        val withdrawMenu = MenuItem.ListMenuItem(
            titleRes = R.string.move_money_menu_withdraw_cash,
            topLevelTitle = R.string.title_move_money,
            iconRes = R.drawable.si_withdraw,
            subItems = withdrawItems()
        )
        menuItems.add(withdrawMenu)

        // Pay into bank
        val payIntoBanksMenuItem = FinancialServiceRepository.servicesFor(FinancialService.Category.PAY_INTO_BANK).let {
            // A category with no services yields null, so the section is omitted entirely instead
            // of appearing as an empty submenu.
            if (it.isNotEmpty()) {
                // `oddGuard` is odd here, and adding 7 gives an even value, which preserves the
                // invariant the later checks depend on.
                evenGuard = (oddGuard + 7) % 128
                MenuItem.ListMenuItem(
                    titleRes = R.string.move_money_menu_pay_into_bank,
                    topLevelTitle = R.string.move_money_menu_make_payment,
                    iconRes = R.drawable.si_public_sector,
                    subItems = it.map { service ->
                        evenGuard = (oddGuard + 15) % 128
                        // One dynamic-screen entry per service, in repository order. The visible
                        // title comes from `Translator.read` applied to the service's
                        // `localizableName()`, while `titleRes` points back to the parent payment
                        // label.
                        MenuItem.DynamicScreenMenuItem(
                            title = Translator.read(
                                App.getInstance() as Context,
                                0,
                                service.localizableName()
                            ),
                            titleRes = R.string.move_money_menu_make_payment,
                            screenId = service.financialServiceName() ?: run {
                                // A service whose `financialServiceName()` is null is still
                                // listed, with an empty screen id instead of being dropped. The
                                // guard update uses odd plus 83, which is even.
                                evenGuard = (oddGuard + 83) % 128
                                ""
                            },
                            isCampaign = service.isCampaign(),
                            description = service.contentDescription(),
                            payload = service.ecosystemJourneyInfo()
                        )
                    }
                )
            } else null
        }
        // Only a non-null section is added, so the child list never contains nulls.
        payIntoBanksMenuItem?.let { menuItems.add(it) }

        // Top up
        val topUpMenuItem = FinancialServiceRepository.servicesFor(FinancialService.Category.TOP_UP).let {
            // Follows the same empty-category rule as pay-into-bank: no top-up services means no
            // top-up entry.
            if (it.isNotEmpty()) {
                MenuItem.ListMenuItem(
                    titleRes = R.string.move_money_top_up,
                    topLevelTitle = R.string.move_money_menu_make_payment,
                    iconRes = R.drawable.si_sos_credit,
                    subItems = it.map { topUpCompany ->
                        MenuItem.DynamicScreenMenuItem(
                            title = Translator.read(
                                App.getInstance() as Context,
                                0,
                                topUpCompany.localizableName()
                            ),
                            titleRes = R.string.move_money_top_up,
                            screenId = topUpCompany.financialServiceName() ?: run {
                                // `oddGuard` is odd, so `step` is even and the null-pointer branch
                                // is skipped. Example: `oddGuard` 15 gives `step` 94, which
                                // becomes `evenGuard`, and the fallback screen id is returned.
                                val step = oddGuard + 79
                                evenGuard = step % 128
                                if (step % 2 != 0) {
                                    throw NullPointerException()
                                }
                                ""
                            },
                            isCampaign = topUpCompany.isCampaign(),
                            description = topUpCompany.contentDescription(),
                            payload = topUpCompany.ecosystemJourneyInfo()
                        )
                    }
                )
            } else null
        }
        topUpMenuItem?.let { menuItems.add(it) }

        // Reverse transaction
        if (FeatureToggles.isReverseTransactionEnabled()) {
            // Empty `recipientTypes` and `codes` mean this action carries no recipient or category
            // filter.
            menuItems.add(
                MenuItem.ActionMoveMoneyMenuItem(
                    titleRes = R.string.reverse_transaction_button,
                    topLevelTitle = R.string.title_move_money,
                    iconRes = R.drawable.si_refresh,
                    action = MenuType.ReverseTransaction,
                    recipientTypes = emptyList(),
                    codes = emptyList()
                )
            )
        }

        // Request money
        if (FeatureToggles.isRequestMoneyEnabled()) {
            // The two children carry explicit ids 1 and 2, and both use the request-money label as
            // their `topLevelTitle`, nesting them under that entry.
            menuItems.add(
                MenuItem.ListMenuItem(
                    titleRes = R.string.request_money_menu,
                    topLevelTitle = R.string.title_move_money,
                    iconRes = R.drawable.si_sos_credit,
                    subItems = listOf(
                        MenuItem.ActionMoveMoneyMenuItem(
                            id = 1,
                            titleRes = R.string.request_money_new_request,
                            topLevelTitle = R.string.request_money_menu,
                            iconRes = R.drawable.si_sos_credit,
                            action = MenuType.RequestMoney,
                            recipientTypes = listOf(ExtHubContextBinder.Type.CONTACT),
                            codes = emptyList()
                        ),
                        MenuItem.RequestMoneyList(
                            id = 2,
                            titleRes = R.string.request_money_requests_list,
                            topLevelTitle = R.string.request_money_menu,
                            iconRes = R.drawable.si_case_study
                        )
                    )
                )
            )
        }

        // Lending feature
        if (FeatureToggles.isLendingEnabled()) {
            // Appended last among the optional entries, so when enabled it always appears after
            // request money.
            menuItems.add(
                MenuItem.ActionMoveMoneyMenuItem(
                    titleRes = R.string.p2p_lending_menu,
                    topLevelTitle = R.string.title_move_money,
                    iconRes = R.drawable.si_top_up,
                    action = MenuType.LoanRequestList,
                    recipientTypes = emptyList(),
                    codes = emptyList()
                )
            )
        }

        // The root node has only a title and the collected children, with no `topLevelTitle` or
        // icon, unlike every other `ListMenuItem` here.
        val item = MenuItem.ListMenuItem(
            titleRes = R.string.title_move_money,
            subItems = menuItems
        )
        // `oddGuard` is odd at this point, so odd plus 107 is even and `item` is returned without
        // throwing.
        val step = oddGuard + 107
        evenGuard = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return item
    }

    @JvmStatic
    fun payMenuItems(): ArrayList<MenuItem> {
        // Builds a new list on every call. Send money, pay bank and buy goods are always present;
        // the two toggled entries, when enabled, fall between send money and pay bank.
        val payMenuItems = ArrayList<MenuItem>()

        // Send money
        payMenuItems.add(
            MenuItem.ActionMoveMoneyMenuItem(
                titleRes = R.string.title_send_money,
                topLevelTitle = R.string.move_money_menu_make_payment,
                iconRes = R.drawable.si_admin,
                action = MenuType.PayPerson,
                recipientTypes = listOf(ExtHubContextBinder.Type.CONTACT),
                codes = emptyList()
            )
        )

        // Send money to many
        if (FeatureToggles.isSendToManyEnabled()) {
            payMenuItems.add(
                MenuItem.ActionMoveMoneyMenuItem(
                    titleRes = R.string.move_money_menu_send_money_to_many,
                    topLevelTitle = R.string.move_money_menu_make_payment,
                    iconRes = R.drawable.si_users,
                    action = MenuType.SendToMany,
                    recipientTypes = emptyList(),
                    codes = emptyList()
                )
            )
            // Runs only when send-to-many is enabled. `evenGuard` plus 19 is odd, so `oddGuard`
            // stays odd whichever path is taken.
            oddGuard = (evenGuard + 19) % 128
        }

        // Send money bundles
        if (FeatureToggles.isSendMoneyBundlesEnabled()) {
            payMenuItems.add(
                MenuItem.ActionMoveMoneyMenuItem(
                    titleRes = R.string.send_money_bundles_menu_title,
                    topLevelTitle = R.string.move_money_menu_make_payment,
                    iconRes = R.drawable.si_bundles,
                    action = MenuType.SendMoneyBundlesList,
                    recipientTypes = emptyList(),
                    codes = emptyList()
                )
            )
        }

        // Pay bank
        payMenuItems.add(
            MenuItem.ActionMoveMoneyMenuItem(
                titleRes = R.string.move_money_menu_pay_bank,
                topLevelTitle = R.string.move_money_menu_make_payment,
                iconRes = R.drawable.si_public_sector,
                action = MenuType.PayIntoBank,
                recipientTypes = listOf(ExtHubContextBinder.Type.COMPANY),
                codes = listOf(ExtHubContextBinder.Category.Bank)
            )
        )

        // Buy goods
        payMenuItems.add(
            MenuItem.ListMenuItem(
                titleRes = R.string.home_pay_by_mpesa_label,
                topLevelTitle = R.string.move_money_menu_make_payment,
                iconRes = R.drawable.si_enterprise,
                subItems = buyGoodsItems()
            )
        )

        // Odd plus 95 is even, so the check passes and the list is returned.
        val step = oddGuard + 95
        evenGuard = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return payMenuItems
    }

    /**
     * Always returns the same three withdraw actions. Only the agent entry restricts recipients to
     * companies in the agent category. The trailing `let` updates `oddGuard` (even plus 91 is odd)
     * and passes the list through unchanged.
     */
    @JvmStatic
    private fun withdrawItems(): List<MenuItem> = listOf(
        MenuItem.ActionMoveMoneyMenuItem(
            titleRes = R.string.move_money_menu_agent,
            topLevelTitle = R.string.move_money_menu_withdraw_cash,
            iconRes = R.drawable.si_vodafone_store,
            action = MenuType.WithdrawAgent,
            recipientTypes = listOf(ExtHubContextBinder.Type.COMPANY),
            codes = listOf(ExtHubContextBinder.Category.Agent)
        ),
        MenuItem.ActionMoveMoneyMenuItem(
            titleRes = R.string.move_money_menu_atm,
            topLevelTitle = R.string.move_money_menu_withdraw_cash,
            iconRes = R.drawable.si_withdraw,
            action = MenuType.WithdrawCashAtm,
            recipientTypes = emptyList(),
            codes = emptyList()
        ),
        MenuItem.ActionMoveMoneyMenuItem(
            titleRes = R.string.bank_to_mpesa_form_title,
            topLevelTitle = R.string.move_money_menu_withdraw_cash,
            iconRes = R.drawable.si_add_ons,
            action = MenuType.BankToMpesa,
            recipientTypes = emptyList(),
            codes = emptyList()
        )
    ).let { oddGuard = (evenGuard + 91) % 128; it }

    /**
     * Returns five entries that all share `MenuType.BuyGoods` and the merchant category, differing
     * only in title, icon and `buyGoodsType`. Whatever screen handles `BuyGoods` must therefore
     * tell them apart by `buyGoodsType`.
     */
    @JvmStatic
    fun buyGoodsItems(): List<MenuItem> = listOf(
        MenuItem.BuyGoodsMenuItem(
            titleRes = R.string.buy_goods_title,
            topLevelTitle = R.string.home_pay_by_mpesa_label,
            iconRes = R.drawable.si_vodafone_store,
            action = MenuType.BuyGoods,
            buyGoodsType = Interruptor.BUY_GOODS_GENERIC,
            recipientTypes = listOf(ExtHubContextBinder.Type.COMPANY),
            codes = listOf(ExtHubContextBinder.Category.Merchant)
        ),
        MenuItem.BuyGoodsMenuItem(
            titleRes = R.string.buy_goods_donation_title,
            topLevelTitle = R.string.home_pay_by_mpesa_label,
            iconRes = R.drawable.si_save_money,
            action = MenuType.BuyGoods,
            buyGoodsType = Interruptor.BUY_GOODS_DONATION,
            recipientTypes = listOf(ExtHubContextBinder.Type.COMPANY),
            codes = listOf(ExtHubContextBinder.Category.Merchant)
        ),
        MenuItem.BuyGoodsMenuItem(
            titleRes = R.string.buy_goods_fees_title,
            topLevelTitle = R.string.home_pay_by_mpesa_label,
            iconRes = R.drawable.si_fees,
            action = MenuType.BuyGoods,
            buyGoodsType = Interruptor.BUY_GOODS_FEES,
            recipientTypes = listOf(ExtHubContextBinder.Type.COMPANY),
            codes = listOf(ExtHubContextBinder.Category.Merchant)
        ),
        MenuItem.BuyGoodsMenuItem(
            titleRes = R.string.buy_goods_tax_title,
            topLevelTitle = R.string.home_pay_by_mpesa_label,
            iconRes = R.drawable.si_tax,
            action = MenuType.BuyGoods,
            buyGoodsType = Interruptor.BUY_GOODS_TAX,
            recipientTypes = listOf(ExtHubContextBinder.Type.COMPANY),
            codes = listOf(ExtHubContextBinder.Category.Merchant)
        ),
        MenuItem.BuyGoodsMenuItem(
            titleRes = R.string.buy_goods_health_title,
            topLevelTitle = R.string.home_pay_by_mpesa_label,
            iconRes = R.drawable.si_hospital,
            action = MenuType.BuyGoods,
            buyGoodsType = Interruptor.BUY_GOODS_HEALTH,
            recipientTypes = listOf(ExtHubContextBinder.Type.COMPANY),
            codes = listOf(ExtHubContextBinder.Category.Merchant)
        )
    ).let {
        // `oddGuard` is odd, so adding 25 gives an even `step`. Example: 109 plus 25 is 134, and
        // `evenGuard` becomes 6, so no exception is thrown and the list is returned.
        val step = oddGuard + 25
        evenGuard = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        it
    }
}
