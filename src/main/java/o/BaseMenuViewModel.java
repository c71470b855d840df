package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest;
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems;

/**
 * The base of the move-money menu view models (o.MenuItemViewModel): the menu type an entry chose,
 * the request it prefills and the navigator that opens its form, server screen or mini app.
 * Written from its subclass's calls.
 */
public abstract class BaseMenuViewModel extends ViewModel {

    private MenuType menuType;
    private final Interruptor interruptor;
    private final MoveMoneyNavigator navigator;
    private final Binder binder;
    private final ApiAvailability availability;
    private PreFilledRequest prefill;
    private final MutableLiveData<OneTimeEvent<MenuItems.MenuItem>> requestMoneyEvents = new MutableLiveData<>();

    public BaseMenuViewModel(MenuType menuType, Interruptor interruptor, MoveMoneyNavigator navigator, Binder binder,
                             ApiAvailability availability, PreFilledRequest prefill) {
        this.menuType = menuType;
        this.interruptor = interruptor;
        this.navigator = navigator;
        this.binder = binder;
        this.availability = availability;
        this.prefill = prefill;
    }

    /** Kotlin's defaults form: bit 32 leaves the prefill out (none). */
    public BaseMenuViewModel(MenuType menuType, Interruptor interruptor, MoveMoneyNavigator navigator, Binder binder,
                             ApiAvailability availability, PreFilledRequest prefill, int mask,
                             kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(menuType, interruptor, navigator, binder, availability, (mask & 32) != 0 ? null : prefill);
    }

    /** The title of the menu's form screen. */
    public abstract int getTitleResId();

    public final MenuType getMenuType() {
        return menuType;
    }

    public final void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public final void setPrefill(PreFilledRequest prefill) {
        this.prefill = prefill;
    }

    public final MoveMoneyNavigator getNavigator() {
        return navigator;
    }

    /** The request-money lists tapped, for the requests screen. */
    public final MutableLiveData<OneTimeEvent<MenuItems.MenuItem>> getRequestMoneyEvents() {
        return requestMoneyEvents;
    }

    /** The request the app was opened with and has not handled yet (core.SessionStore), if any. */
    public final PreFilledRequest getPendingTransaction() {
        return core.SessionStore.INSTANCE.pendingAction();
    }

    /** Opens the form of the current menu type, with its prefilled request. */
    public final void openForm() {
        navigator.navigate(new MoveMoneyNavigator.Destination.Form(menuType, prefill));
    }

    /** Opens a server-defined screen; a null prefill keeps the menu's own. */
    public static void openDynamicScreen(BaseMenuViewModel viewModel, MenuItems.MenuItem.DynamicScreenMenuItem item,
                                         PreFilledRequest prefill) {
        viewModel.navigator.navigate(new MoveMoneyNavigator.Destination.DynamicScreen(item, prefill != null ? prefill : viewModel.prefill));
    }

    /** Reads again whether a user session is held (o.SessionStatus). */
    protected final void refreshSession() {
        SessionStatus.refresh();
    }
}
