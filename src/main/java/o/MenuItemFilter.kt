/*
 * Decides which menu items suit a selected recipient binder and pushes the outcome into the
 * MenuListViewModel. invoke calls execute, which makes a fresh copy through create holding the
 * binder and runs invokeSuspend on it at once. invokeSuspend sorts the binder by country pattern
 * on its number, by a match with the saved meter number, or by type. It keeps the menu items that
 * fit the first category that applies. It then publishes NoMatch, selects the only match, or
 * publishes a Multiple list headed by the binder's display name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import common.TransactionType
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
internal class MenuItemFilter(
    private val raw: MenuListViewModel,
    completion: Continuation<in MenuItemFilter>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    
    private var label = 0
    /**
     * Binder stored by create; invokeSuspend turns a null value here into NoMatch.
     */
    private var recipient: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        stateSeed = (stateIndex + 35) % 128
        val result = execute(p1 as ExtHubContextBinder, p2 as Continuation<in Unit>?)
        stateSeed = (stateIndex + 31) % 128
        return result
    }

    /**
     * Builds a new instance on the same view model rather than reusing this one, so each run gets
     * its own recipient.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val instance = MenuItemFilter(raw, completion as Continuation<in MenuItemFilter>?)
        instance.recipient = value
        stateSeed = (stateIndex + 5) % 128
        return instance as Continuation<Unit>
    }

    /**
     * @param binder o.ExtHubContextBinder
     * @param completion Continuation<? super Unit>?
     */
    private fun execute(binder: ExtHubContextBinder, completion: Continuation<in Unit>?): Any? {
        stateIndex = (stateSeed + 85) % 128
        // Resumes with Unit, so the failure check in invokeSuspend does not fire on this path, and
        // the filter, having no suspension point, runs to the end and returns Unit.
        val result = ((create(binder, completion) as MenuItemFilter).invokeSuspend(Unit))
        return result
    }

    public override fun invokeSuspend(result: Any?): Any? {
        stateIndex = (stateSeed + 35) % 128
        // A failed resume rethrows its exception before any state is changed.
        if (result is Result.Failure) {
            throw result.exception
        }
        val binder = recipient as ExtHubContextBinder?
        if (binder == null) {
            stateSeed = (stateIndex + 111) % 128
            MenuListViewModel.stateFlow(this@MenuItemFilter.raw).value = MenuUiState.NoMatch.INSTANCE
            return Unit
        }
        // Country checks apply only to contacts, and a null number is matched as an empty string.
        val isContact = binder.type == ExtHubContextBinder.Type.CONTACT
        // The four country flags are computed separately, but the loop tests them in the order
        // Burundi, Kenya, Rwanda, Uganda, so a number matching two patterns is treated as the
        // first one.
        val startsWithIgnoreCase = isContact && RegexUtils.matches(
            binder.number ?: "",
            Country.BURUNDI.regex
        )
        val isKenya = isContact && RegexUtils.matches(
            binder.number ?: "",
            Country.KENYA.regex
        )
        val isRwanda = (isContact && RegexUtils.matches(
            binder.number ?: "",
            Country.RWANDA.regex
        ))
        val isUganda = (isContact && RegexUtils.matches(
            binder.number ?: "",
            Country.UGANDA.regex
        ))
        val accountNumber = binder.reference
        MenuListViewModel.settings(this@MenuItemFilter.raw)
        // True when the binder's reference equals the saved lukuNumber; areEqual is null-aware, so
        // a null reference matches only a null saved number.
        val equals = Intrinsics.areEqual(
            accountNumber,
            AccountSettings.getInstance().lukuNumber()
        )

        val isCompany = binder.type == ExtHubContextBinder.Type.COMPANY
        val menuItems = MenuListViewModel.menuRepository(this@MenuItemFilter.raw).menuItems()

        val filteredMenuList = mutableListOf<MenuItems.MenuItem>()

        // Each item is checked against one branch only, the first flag that is true, so the
        // chain's order sets priority. A contact whose number matches a country pattern never gets
        // domestic items, even if its reference equals the saved meter number.
        for (menuItem in menuItems) {
            var shouldAdd = false

            // Each country branch keeps only international items whose recipientTypes include the
            // binder's type and whose action is that country's send-money entry.
            if (startsWithIgnoreCase) {
                if (menuItem is MenuItems.MenuItem.InternationalMenuItem) {
                    if (menuItem.recipientTypes.contains(binder.type)) {
                        if (menuItem.action == MenuType.SendMoneyToBurundi) {
                            shouldAdd = true
                        }
                    }
                }
            } else if (isKenya) {
                if (menuItem is MenuItems.MenuItem.InternationalMenuItem) {
                    if (menuItem.recipientTypes.contains(binder.type)) {
                        if (menuItem.action == MenuType.SendMoneyToKenya) {
                            shouldAdd = true
                        }
                    }
                }
            } else if (isRwanda) {
                if (menuItem is MenuItems.MenuItem.InternationalMenuItem) {
                    if (menuItem.recipientTypes.contains(binder.type)) {
                        if (menuItem.action == MenuType.SendMoneyToRwanda) {
                            shouldAdd = true
                        }
                    }
                }
            } else if (isUganda) {
                if (menuItem is MenuItems.MenuItem.InternationalMenuItem) {
                    if (menuItem.recipientTypes.contains(binder.type)) {
                        if (menuItem.action == MenuType.SendMoneyToUganda) {
                            shouldAdd = true
                        }
                    }
                }
            } else if (equals) {
                // The meter-number branch ignores recipientTypes and keeps every move-money item
                // whose action is Luku, whatever the binder's type.
                if (menuItem is MenuItems.MenuItem.ActionMoveMoneyMenuItem) {
                    if (menuItem.action == MenuType.Luku) {
                        shouldAdd = true
                    }
                }
            } else if (isContact) {
                // Any other contact keeps every move-money item open to contacts, whatever its
                // action.
                if (menuItem is MenuItems.MenuItem.ActionMoveMoneyMenuItem) {
                    if (menuItem.recipientTypes.contains(binder.type)) {
                        shouldAdd = true
                    }
                }
            } else if (isCompany) {
                // Companies need both type and category to match. Move-money and buy-goods items
                // are checked separately, and either check may set shouldAdd.
                if (menuItem is MenuItems.MenuItem.ActionMoveMoneyMenuItem) {
                    if (menuItem.recipientTypes.contains(binder.type)) {
                        if (menuItem.codes.contains(binder.category)) {
                            shouldAdd = true
                        }
                    }
                }
                if (menuItem is MenuItems.MenuItem.BuyGoodsMenuItem) {
                    if (menuItem.recipientTypes.contains(binder.type)) {
                        if (menuItem.codes.contains(binder.category)) {
                            shouldAdd = true
                        }
                    }
                }
            } else {
                // Binders of any other type match nothing.
                shouldAdd = false
            }

            if (shouldAdd) {
                filteredMenuList.add(menuItem)
            }
            stateSeed = (stateIndex + 121) % 128
        }

        // Three outcomes: no match publishes NoMatch, one match is selected directly, and two or
        // more are listed.
        if (filteredMenuList.isEmpty()) {
            MenuListViewModel.stateFlow(this@MenuItemFilter.raw).value = MenuUiState.NoMatch.INSTANCE
        } else {
            // A single match skips the list and is selected at once. For example, a Kenyan contact
            // number with one fitting international item goes straight to that SendMoneyToKenya
            // item.
            if (filteredMenuList.size == 1) {
                this@MenuItemFilter.raw.select(
                    MenuSelectionFactory.create(
                        binder,
                        filteredMenuList.first() as MenuItems.MenuItem
                    )
                )
            } else {
                // Two or more matches are published together with the binder's displayName.
                val mutableStateFlow = MenuListViewModel.stateFlow(this@MenuItemFilter.raw)
                mutableStateFlow.value = MenuUiState.Matches.Multiple(
                    binder.displayName,
                    filteredMenuList
                )
            }
        }

        return Unit
    }

    companion object {
        // Counters that have no effect on the results
        private var stateIndex = 0
        private var stateSeed = 1
    }
}
