/*
 * Handles the move-money menu screen: each tapped menu item is routed by its concrete subtype to a
 * LiveData event, to a form opened through the base view model, or to navigation. It also picks
 * the menu content and the title string from the current menu type. It runs a lock countdown
 * through CountDownTickTimer, which writes back into this view model's title and finished
 * LiveData. Helper methods check for a pending transaction, clear the stored prefilled request and
 * record session timestamps.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;

import com.ixvoza.mpesa.R;
import com.ixvoza.mpesa.core.logic.entities.MiniApp;
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest;
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class MenuItemViewModel extends o.BaseMenuViewModel {

    private final MutableLiveData<OneTimeEvent<MenuItems.MenuItem.ListMenuItem>> menuItemPolicy;
    /**
     * The same object as menuItemPolicy, exposed as read-only LiveData so observers cannot post
     * list items themselves.
     */
    private final LiveData<OneTimeEvent<MenuItems.MenuItem.ListMenuItem>> menuItemsLiveData;
    /**
     * Written by CountDownTickTimer on every tick with the formatted remaining-time label.
     */
    private final MutableLiveData<OneTimeEvent<String>> titlePolicy;
    /**
     * Set to TRUE by the timer's onFinish, or directly by startTimer when the lock time has
     * already passed.
     */
    private final MutableLiveData<OneTimeEvent<Boolean>> finishedPolicy;
    /**
     * Holds the running countdown so the next startTimer call can cancel it before starting
     * another.
     */
    private CountDownTimer countDownTimer;

    public MenuItemViewModel(o.MenuType menuType, o.Interruptor interruptor, o.MoveMoneyNavigator navigator, o.Binder binder,
                             o.ApiAvailability apiAvailability) {
        super(menuType, interruptor, navigator, binder, apiAvailability, null, 32, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuType, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigator, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiAvailability, "");
        this.menuItemPolicy = new MutableLiveData<>();
        this.menuItemsLiveData = this.menuItemPolicy;
        this.titlePolicy = new MutableLiveData<>();
        this.finishedPolicy = new MutableLiveData<>();
    }

    public final androidx.lifecycle.LiveData<o.OneTimeEvent<MenuItems.MenuItem.ListMenuItem>> getMenuItems() {
        return this.menuItemsLiveData;
    }

    public final MutableLiveData<o.OneTimeEvent<java.lang.String>> getTitle() {
        return this.titlePolicy;
    }

    public final MutableLiveData<o.OneTimeEvent<java.lang.Boolean>> getFinished() {
        return this.finishedPolicy;
    }

    /**
     * Checks the subtypes in order and handles only the first match. Item types that match none of
     * them are ignored.
     */
    public final void handleMenuItem(MenuItems.MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "");
        if ((menuItem instanceof MenuItems.MenuItem.ListMenuItem))
        {
            this.menuItemPolicy.setValue(new OneTimeEvent(menuItem));
            return;
        }
        if ((menuItem instanceof MenuItems.MenuItem.ActionMoveMoneyMenuItem))
        {
            // The menu type, and the prefill where there is one, are set on the base view model
            // before openForm is called.
            super.setMenuType(((MenuItems.MenuItem.ActionMoveMoneyMenuItem)menuItem).getAction());
            super.openForm();
            return;
        }
        if ((menuItem instanceof MenuItems.MenuItem.InternationalMenuItem))
        {
            super.setMenuType(((MenuItems.MenuItem.InternationalMenuItem)menuItem).getAction());
            super.setPrefill(((MenuItems.MenuItem.InternationalMenuItem)menuItem).getPrefill());
            super.openForm();
            return;
        }
        if ((menuItem instanceof MenuItems.MenuItem.DynamicScreenMenuItem))
        {
            // A dynamic-screen item with an empty screen id is dropped without any event.
            if (((java.lang.CharSequence)((MenuItems.MenuItem.DynamicScreenMenuItem)menuItem).getScreenId()).length() > 0)
            {
                o.BaseMenuViewModel.openDynamicScreen(this, (MenuItems.MenuItem.DynamicScreenMenuItem)menuItem, null);
            }
            return;
        }
        if ((menuItem instanceof MenuItems.MenuItem.RequestMoneyList))
        {
            // The menu type is fixed to RequestMoney, and the item itself is forwarded to the
            // request-money event observers.
            super.setMenuType(o.MenuType.RequestMoney);
            super.getRequestMoneyEvents().setValue(new OneTimeEvent(menuItem));
            return;
        }
        if ((menuItem instanceof MenuItems.MenuItem.BuyGoodsMenuItem))
        {
            super.setMenuType(((MenuItems.MenuItem.BuyGoodsMenuItem)menuItem).getAction());
            super.setPrefill(((MenuItems.MenuItem.BuyGoodsMenuItem)menuItem).getPrefill());
            super.openForm();
            return;
        }
        if ((menuItem instanceof MenuItems.MenuItem.MiniAppMenuItem))
        {
            MenuItems.MenuItem.MiniAppMenuItem miniAppMenuItem = (MenuItems.MenuItem.MiniAppMenuItem)menuItem;
            String appId = miniAppMenuItem.getAppId();
            MiniApp app = null;
            // Each link of the BinderSource, module and repository chain may be null; any null
            // link leaves app null and leads to the fallback below.
            if (appId != null) {
                o.MiniAppModule miniAppModule = o.BinderSource.getInstance().getMiniAppModule();
                if (miniAppModule != null) {
                    o.MiniAppRepository miniAppRepository = miniAppModule.getRepository();
                    if (miniAppRepository != null) {
                        app = miniAppRepository.findById(appId);
                    }
                }
            }
            // Because of the short-circuit, isAvailable and its session refresh run only when the
            // app was found.
            if (app != null && isAvailable())
            {
                final o.MoveMoneyNavigator.Destination.MiniAppScreen miniAppScreen = new o.MoveMoneyNavigator.Destination.MiniAppScreen(miniAppMenuItem.getAppId(), false, 2, null);
                super.getNavigator().navigate((o.MoveMoneyNavigator.Destination)miniAppScreen);
                return;
            }
            // The fallback emits the international menu as a list item, so the user sees that menu
            // instead of the mini app.
            this.menuItemPolicy.setValue(new OneTimeEvent(new o.InternationalMenuFactory().create()));
        }
    }

    public final MenuItems.MenuItem getMenuItem() {
        // Menu types with no case here fall through to the default factory's menu.
        switch (super.getMenuType())
        {
            case PayBusiness:
                return (MenuItems.MenuItem) new o.PayBusinessMenuFactory().create();
            case Airtime:
                return (MenuItems.MenuItem) new o.AirtimeMenuFactory().create();
            case PayPerson:
                return new o.PayPersonMenuFactory().create();
            case WithdrawCash:
                return new o.WithdrawCashMenuFactory().create();
            case International:
                return (MenuItems.MenuItem) new o.InternationalMenuFactory().create();
            case BankTransfers:
                return (MenuItems.MenuItem) new o.BankTransfersMenuFactory().create();
            case MakePayments:
                return (MenuItems.MenuItem) new o.MakePaymentsMenuFactory().create();
            case PayIntoBank:
                return (MenuItems.MenuItem) new o.PayIntoBankMenuFactory().create();
        }
        return (MenuItems.MenuItem) o.DefaultMenuFactory.create();
    }

    @Override
    public final int getTitleResId() {
        o.MenuType menuType = super.getMenuType();
        switch (menuType)
        {
            case PayBusiness:
            case Airtime:
                return R.string.form_pay_from;
        }
        switch (menuType)
        {
            case PayIntoBank:
            case TopUp:
            case Bundle:
            case BundleOffer:
            case BuyGoods:
            case Luku:
            case DsTv:
            case GovernmentPayment:
            case BankToMpesa:
            case PayMerchant:
                return R.string.form_pay_from;
            case WithdrawCash:
            case WithdrawBciPos:
            case WithdrawAgent:
            case WithdrawCashAtm:
            case WithdrawAtm:
                return R.string.form_withdraw_from;
            case RequestMoney:
                return R.string.form_request_from;
            case DynamicScreen:
                return R.string.move_money_menu_currency_selector_dynamic_screen_title;
            case TransferToPrimaryWallet:
                return R.string.form_transfer_from;
            case EStatementPdf:
            case EStatement:
                // EStatement and EStatementPdf return the empty string only when the e-statement
                // config is enabled. Otherwise they fall through to form_send_from.
                if (o.EStatementConfig.isEnabled())
                {
                    return R.string.empty_string;
                }
        }
        return R.string.form_send_from;
    }

    /**
     * True only while the base view model holds no pending transaction.
     */
    public final boolean isValidState() {
        return Intrinsics.areEqual(super.getPendingTransaction(), null);
    }

    public final void startTimer(android.content.Context context, o.TimePoint lockItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockItem, "");
        // The previous countdown is cancelled and cleared before a new one is built, so two timers
        // never write to the same LiveData.
        if (this.countDownTimer != null) {
            android.os.CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        this.countDownTimer = (android.os.CountDownTimer)null;
        o.TimeSpan localDateTimeWithOffest =  o.TimeSpan.between((o.TemporalValue) o.TimePoint.fromEpochMillis(System.currentTimeMillis()), (o.TemporalValue) lockItem);
        // remaining time until the lock expires, in milliseconds
        long epochMilliSeconds = o.SafeMath.multiply(localDateTimeWithOffest.seconds, 1000L);
        // Nanoseconds are truncated to whole milliseconds. Example: a lock 90.5 s ahead gives 90 s
        // and 500,000,000 ns, which is 90,000 + 500 = 90,500 ms.
        long expiry = o.SafeMath.add(epochMilliSeconds, localDateTimeWithOffest.nanos / 1000000);
        // A lock time that is now or already past skips the timer and signals finished at once.
        if (expiry <= 0L) {
            this.finishedPolicy.setValue(new OneTimeEvent(Boolean.TRUE));
            return;
        }
        // Ticks every 1000 ms and uses 60 seconds per minute when building the label.
        CountDownTickTimer countDownTickTimer = new CountDownTickTimer(expiry, TimeUnit.SECONDS.toMillis(1L), TimeUnit.MINUTES.toSeconds(1L), context, this);
        // CountDownTimer.start returns the timer itself, so the running instance is what gets
        // stored.
        this.countDownTimer = countDownTickTimer.start();
    }

    /**
     * Removes the stored prefilled request by its id, passing null when none is stored, and then
     * resets the store.
     */
    public static void clearRequest() {
        PreFilledRequest request = o.PreFilledRequestStore.getRequest();
        o.PreFilledRequestStore.remove(request != null ? request.getRequestId() : null);
        o.PreFilledRequestStore.reset();
    }

    /**
     * Refreshes the session first and then saves the current time in milliseconds to the shared
     * timestamp store.
     */
    public final void refreshTimestamp() {
        refreshSession();
        BinderSource.getInstance().getTimestampStore().saveTimestamp(Calendar.getInstance().getTimeInMillis());
    }


    public final boolean isAvailable() {
        o.SessionStatus.getInstance();
        // The session flag is read before refreshSession runs, so the result reflects the state
        // before the refresh. It returns true only when no session was active.
        boolean available = !o.SessionStatus.isActive();
        refreshSession();
        return available;
    }
}
