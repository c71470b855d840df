/*
 * Builds the tree a customize-menu screen offers for picking a shortcut action. The tree is a root
 * list with up to three titled sections: airtime, moving money and services, and a section is kept
 * only if it still has entries after being filtered against the caller's action list. The
 * constructor stores that list and builds the tree once, and getMenuItem returns the stored
 * result. Each native entry gets its icon name and tag at runtime from decryptString or
 * decodeString. Those two look up helper methods by reflection, cache them in
 * ReflectionCache.cache under fixed integer keys, and build the method names with decrypt from
 * NAME_DATA. Any failure inside the builders, checked or not, is rethrown unchanged through
 * rethrow.
 */
package internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;
import com.ixvoza.mpesa.network.logic.entities.ActionListItem;
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import o.ActionType;
import o.CustomMenuItems;
import o.NativeAction;
import o.StreamCipherState;
import o.ReflectionCache;
import o.PairCipherState;

/**
 * Menu model whose single root item is fixed at construction; apart from the action list it was
 * built from, an instance keeps no other state.
 */
public final class CustomizeMenuItems extends MenuItems {

    // Source bytes for the reflective method names built by decrypt()
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED = 146;

    private static int decodeStep = 0;
    private static int decodeParity = 1;
    private static int menuStep = 0;
    private static int menuParity = 1;
    /**
     * Raw value of the grid width; decryptString converts it through a reflectively found method
     * on every call before doing any row or column arithmetic.
     */
    private static char cipherKeyChar = '\ub739';
    /**
     * Substitution grid for decryptString, stored in encoded form; each call decodes a fresh local
     * copy character by character and never writes back to this field.
     */
    private static char[] cipherTable = new char[]{};
    /**
     * Seed for decodeString: it is XORed with a fixed constant before StreamCipherState.prepare,
     * but passed unchanged to the per-character helper.
     */
    private static long cipherSeed = 5457828115940632145L;

    /**
     * Actions used to filter every section; the list is held by reference and must be set before
     * the tree is built.
     */
    private final List<ActionListItem.ActionItemData> userActions;
    /**
     * Root of the tree, built once in the constructor; later changes to the action list do not
     * rebuild it.
     */
    private final MenuItems.MenuItem menuItem;

    public CustomizeMenuItems(List<ActionListItem.ActionItemData> list) {
        super();
        // Throws for a null list before any field is assigned.
        Intrinsics.checkNotNullParameter(list, "");
        this.userActions = list;
        // Must follow the assignment above, because buildMenuItem reads userActions when it
        // filters each section.
        this.menuItem = buildMenuItem();
    }

    /**
     * Returns the root built in the constructor; nothing is rebuilt here.
     */
    public final MenuItems.MenuItem getMenuItem() {
        int i = menuStep + 119;
        menuParity = i % 128;
        MenuItems.MenuItem item = menuItem;
        if (i % 2 == 0) {
            // always throws ArithmeticException on this branch
            int trap = 99 / 0;
        }
        return item;
    }

    private final MenuItems.MenuItem buildMenuItem() {
        try {
            // Sections are appended in a fixed order, airtime then move money then services, and
            // each separator is added directly before its own entries.
            List<MenuItems.MenuItem> mutableList = new ArrayList<>();

            ArrayList<MenuItems.MenuItem> airtimeChildren = airtimeInfoList();
            // The return value is not used, so the isEmpty check below depends on this call
            // changing the list in place.
            CustomMenuItems.filterByActionItems(airtimeChildren, userActions);
            // A section whose entries were all filtered out gets no separator, so an empty heading
            // never reaches the list.
            if (!airtimeChildren.isEmpty()) {
                mutableList.add(new MenuItems.MenuItem.SeparatorMenuItem(0, R.string.title_airtime, null, null, 0, null,
                        null, null));
                mutableList.addAll(airtimeChildren);
            }

            ArrayList<MenuItems.MenuItem> payChildren = payInfoList();
            CustomMenuItems.filterByActionItems(payChildren, userActions);
            if (!payChildren.isEmpty()) {
                mutableList.add(new MenuItems.MenuItem.SeparatorMenuItem(0, R.string.title_move_money, null, null, 0,
                        null, null, null));
                mutableList.addAll(payChildren);
            }

            // Dynamic-screen and mini-app entries share the services section and are filtered
            // together, so one separator covers both kinds.
            ArrayList<MenuItems.MenuItem> combineList = CustomMenuItems.buildDynamicScreenMenuItems();
            combineList.addAll((Collection) CustomMenuItems.buildMiniAppMenuItems());
            CustomMenuItems.filterByActionItems(combineList, userActions);
            if (!combineList.isEmpty()) {
                mutableList.add(new MenuItems.MenuItem.SeparatorMenuItem(0, R.string.title_services, null, null, 0, null,
                        null, null));
                mutableList.addAll(combineList);
            }

            // The root carries the section list as its children; if every section was emptied by
            // filtering, the root is still returned, with no children.
            MenuItems.MenuItem item = new MenuItems.MenuItem.ListMenuItem(0,
                    R.string.customize_menu_select_action_title, null, null, 0, null, null, null, mutableList, null);
            int i = menuParity + 113;
            menuStep = i % 128;
            if (i % 2 != 0) {
                // always throws NullPointerException on this branch
                ((CustomizeMenuItems) null).superHashCode();
                return item;
            }
            return item;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the two native airtime actions followed by one entry per bundle dynamic screen, in
     * the order DynamicScreens yields them.
     */
    private static ArrayList<MenuItems.MenuItem> airtimeInfoList() {
        ArrayList<MenuItems.MenuItem> list = new ArrayList<>();

        // Native airtime top up
        ActionListItem.ActionItemData topUpData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                NativeAction.AIRTIME_TOP_UP, null, null);
        Object[] topUpIcon = new Object[1];
        // Color.red(0) is 0, so the key byte here is 64; the decoded text becomes this entry's
        // icon name.
        decryptString((byte) (Color.red(0) + 64), new char[]{}, 9 - View.MeasureSpec.getMode(0), topUpIcon);
        // Interning makes equal decoded names share one String instance.
        String topUpIconName = ((String) topUpIcon[0]).intern();
        Object[] topUpTag = new Object[1];
        decodeString(ViewConfiguration.getWindowTouchSlop() >> 8, new char[]{}, topUpTag);
        String topUpTagName = ((String) topUpTag[0]).intern();
        list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.airtime_tab_singletopup_title, null, null, 0,
                topUpIconName, null, null, null, topUpTagName, topUpData));

        // Native airtime top up self
        ActionListItem.ActionItemData selfData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                NativeAction.AIRTIME_TOP_UP_SELF, null, null);
        Object[] selfIcon = new Object[1];
        decryptString((byte) (113 - View.resolveSizeAndState(0, 0, 0)), new char[]{}, KeyEvent.getDeadChar(0, 0) + 13,
                selfIcon);
        String selfIconName = ((String) selfIcon[0]).intern();
        Object[] selfTag = new Object[1];
        decodeString(-1 - TextUtils.lastIndexOf("", '0'), new char[]{}, selfTag);
        String selfTagName = ((String) selfTag[0]).intern();
        list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.airtime_tab_topup_self_title, null, null, 0,
                selfIconName, null, null, null, selfTagName, selfData));

        // Dynamic screen bundles
        Iterator iterator = ((Iterable) DynamicScreens.forCategory(DynamicScreen.Category.BUNDLES)).iterator();
        while (iterator.hasNext()) {
            int step = menuParity + 121;
            menuStep = step % 128;
            DynamicScreen screen = (DynamicScreen) iterator.next();
            String title = screen.getTitle();
            String description = screen.getDescription();
            String iconUrl = screen.getIconUrl();
            byte key = (byte) (63 - MotionEvent.axisFromString(""));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The sign test yields -1, 0 or 1, so the decoded fallback icon name is 17, 16 or 15
            // characters long.
            int length = 16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] fallbackIcon = new Object[1];
            decryptString(key, new char[]{}, length, fallbackIcon);
            // resolveResourceName chooses between the screen's icon URL and the decoded fallback
            // name; which one is used is decided inside that method.
            String icon = CustomMenuItems.resolveResourceName(iconUrl, ((String) fallbackIcon[0]).intern());
            String tag = screen.getTag();
            String screenId = screen.getScreenId();
            // A screen without an id is stored with an empty id instead of null.
            ActionListItem.ActionItemData data = new ActionListItem.ActionItemData(ActionType.DYNAMIC_SCREEN, null,
                    null, screenId != null ? screenId : "", null);
            list.add(new MenuItems.MenuItem.ListCustomActionItem(0, 0, null, null, 0, icon, title, null, description,
                    tag, data));
        }
        int step = menuStep + 103;
        menuParity = step % 128;
        return list;
    }

    /**
     * Returns the move-money entries in display order; three of them appear only when their
     * feature toggle is on, so the list holds between six and nine items.
     */
    private static ArrayList<MenuItems.MenuItem> payInfoList() {
        ArrayList<MenuItems.MenuItem> list = new ArrayList<MenuItems.MenuItem>();

        // ----- QR Code Section -----
        if (app.FeatureToggles.isQrCodeEnabled(null)) {
            ActionListItem.ActionItemData qrData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                    NativeAction.QR_CODE, null, null);
            Object[] qrIcon = new Object[1];
            decodeString(-1 - MotionEvent.axisFromString(""), new char[]{}, qrIcon);
            String qrIconName = ((String) qrIcon[0]).intern();
            Object[] qrTag = new Object[1];
            decodeString(View.combineMeasuredStates(0, 0), new char[]{}, qrTag);
            String qrTagName = ((String) qrTag[0]).intern();
            list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.home_qr_code_label, null, null, 0,
                    qrIconName, null, null, null, qrTagName, qrData));
        }

        // ----- Send Money to Person -----
        ActionListItem.ActionItemData personData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                NativeAction.PAY_PERSON, null, null);
        Object[] personIcon = new Object[1];
        decodeString(ViewConfiguration.getDoubleTapTimeout() >> 16, new char[]{}, personIcon);
        String personIconName = ((String) personIcon[0]).intern();
        Object[] personTag = new Object[1];
        decryptString((byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 73), new char[]{},
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 16, personTag);
        String personTagName = ((String) personTag[0]).intern();
        list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.title_send_money, null, null, 0, personIconName,
                null, null, null, personTagName, personData));

        // ----- Send Money to Many -----
        if (app.FeatureToggles.isSendToManyEnabled()) {
            ActionListItem.ActionItemData manyData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                    NativeAction.SEND_MONEY_TO_MANY, null, null);
            Object[] manyIcon = new Object[1];
            decryptString((byte) (88 - View.getDefaultSize(0, 0)), new char[]{}, TextUtils.indexOf("", "", 0) + 8,
                    manyIcon);
            String manyIconName = ((String) manyIcon[0]).intern();
            Object[] manyTag = new Object[1];
            decryptString((byte) (42 - View.combineMeasuredStates(0, 0)), new char[]{},
                    34 - (ViewConfiguration.getEdgeSlop() >> 16), manyTag);
            String manyTagName = ((String) manyTag[0]).intern();
            list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.move_money_menu_send_money_to_many, null,
                    null, 0, manyIconName, null, null, null, manyTagName, manyData));
            int step = menuParity + 117;
            menuStep = step % 128;
        }

        // ----- Pay by M-Pesa / Pay Business -----
        ActionListItem.ActionItemData businessData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                NativeAction.PAY_BUSINESS, null, null);
        Object[] businessIcon = new Object[1];
        decryptString((byte) (8 - Color.argb(0, 0, 0, 0)), new char[]{},
                13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), businessIcon);
        String businessIconName = ((String) businessIcon[0]).intern();
        Object[] businessTag = new Object[1];
        decodeString(KeyEvent.getDeadChar(0, 0), new char[]{}, businessTag);
        String businessTagName = ((String) businessTag[0]).intern();
        list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.home_pay_by_mpesa_label, null, null, 0,
                businessIconName, null, null, null, businessTagName, businessData));

        // ----- Agent Cash Out (withdraw agent) -----
        ActionListItem.ActionItemData agentData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                NativeAction.WITHDRAW_AGENT, null, null);
        Object[] agentIcon = new Object[1];
        decryptString((byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 103), new char[]{},
                -16777205 - Color.rgb(0, 0, 0), agentIcon);
        String agentIconName = ((String) agentIcon[0]).intern();
        Object[] agentTag = new Object[1];
        decodeString(View.resolveSizeAndState(0, 0, 0), new char[]{}, agentTag);
        String agentTagName = ((String) agentTag[0]).intern();
        list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.customize_menu_cash_out_agent_title, null, null,
                0, agentIconName, null, null, null, agentTagName, agentData));

        // ----- ATM Cash Out -----
        ActionListItem.ActionItemData atmData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                NativeAction.WITHDRAW_ATM, null, null);
        Object[] atmIcon = new Object[1];
        decryptString((byte) (121 - TextUtils.indexOf("", "", 0)), new char[]{},
                10 - TextUtils.indexOf("", '0', 0, 0), atmIcon);
        String atmIconName = ((String) atmIcon[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] atmTag = new Object[1];
        // elapsedRealtime counts from boot and is positive on a running device, so the sign test
        // gives 1 and the seed index is 0.
        decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, new char[]{}, atmTag);
        String atmTagName = ((String) atmTag[0]).intern();
        list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.customize_menu_cash_out_atm_title, null, null, 0,
                atmIconName, null, null, null, atmTagName, atmData));

        // ----- Bank to M-Pesa -----
        ActionListItem.ActionItemData bankToMpesaData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                NativeAction.BANK_TO_MPESA, null, null);
        Object[] bankToMpesaIcon = new Object[1];
        decodeString(ViewConfiguration.getMinimumFlingVelocity() >> 16, new char[]{}, bankToMpesaIcon);
        String bankToMpesaIconName = ((String) bankToMpesaIcon[0]).intern();
        Object[] bankToMpesaTag = new Object[1];
        decodeString((byte) KeyEvent.getModifierMetaStateMask() + 1, new char[]{}, bankToMpesaTag);
        String bankToMpesaTagName = ((String) bankToMpesaTag[0]).intern();
        list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.bank_to_mpesa_form_title, null, null, 0,
                bankToMpesaIconName, null, null, null, bankToMpesaTagName, bankToMpesaData));

        // ----- Send to Bank (move money) -----
        ActionListItem.ActionItemData sendToBankData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                NativeAction.PAY_INTO_BANK, null, null);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] sendToBankIcon = new Object[1];
        // complexToFloat(0) is 0.0, so the sign test gives 0 and the key byte is 10.
        decryptString((byte) (10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), new char[]{},
                (ViewConfiguration.getTouchSlop() >> 8) + 16, sendToBankIcon);
        String sendToBankIconName = ((String) sendToBankIcon[0]).intern();
        Object[] sendToBankTag = new Object[1];
        decodeString(-1 - TextUtils.lastIndexOf("", '0'), new char[]{}, sendToBankTag);
        String sendToBankTagName = ((String) sendToBankTag[0]).intern();
        list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.title_send_to_bank, null, null, 0,
                sendToBankIconName, null, null, null, sendToBankTagName, sendToBankData));

        // ----- Buy Send Money Bundles -----
        if (app.FeatureToggles.isSendMoneyBundlesEnabled()) {
            ActionListItem.ActionItemData bundlesData = new ActionListItem.ActionItemData(ActionType.NATIVE, null,
                    NativeAction.BUY_SEND_MONEY_BUNDLES, null, null);
            Object[] bundlesIcon = new Object[1];
            decodeString(ViewConfiguration.getWindowTouchSlop() >> 8, new char[]{}, bundlesIcon);
            String bundlesIconName = ((String) bundlesIcon[0]).intern();
            Object[] bundlesTag = new Object[1];
            decryptString((byte) (44 - TextUtils.indexOf("", '0', 0, 0)), new char[]{},
                    28 - android.os.Process.getGidForName(""), bundlesTag);
            String bundlesTagName = ((String) bundlesTag[0]).intern();
            list.add(new MenuItems.MenuItem.ListCustomActionItem(0, R.string.send_money_bundles_menu_title, null, null,
                    0, bundlesIconName, null, null, null, bundlesTagName, bundlesData));
        }

        return list;
    }

    // Decodes an obfuscated string with a pair-substitution table cipher.
    private static void decryptString(byte key, char[] encoded, int length, Object[] out) {
        try {
            // Holds the current pair, its position and each character's row and column; only the
            // reflective helpers set the row and column fields, so the pair branches below rely on
            // the call that returns the column.
            PairCipherState state = new PairCipherState();
            char[] table = cipherTable;
            // With a null grid this decoding is skipped and the field's array is used as it is.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                // Every grid character goes through the same reflective helper as cipherKeyChar,
                // so a grid of n characters costs n invocations on every call.
                for (int i = 0; i < tableLength; i++) {
                    char ch = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) ch};
                        // The class load and name build below run only when no method is cached
                        // under this key yet.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class clazz = (Class) ReflectionCache.loadClass(
                                    2 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (View.resolveSize(0, 0) + 44459), Color.green(0) + 1269);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            // The size argument is zero, so decrypt builds a one-character method
                            // name here.
                            decrypt(zero, (byte) (zero | 7), zero, nameOut);
                            method = clazz.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }

            // Table width used for row/column arithmetic
            char keyChar;
            try {
                Object[] args = {(int) cipherKeyChar};
                // This uses the same key as the grid loop, so if the grid was decoded, this lookup
                // reuses the method cached there.
                Object method = ReflectionCache.cache.get(-270175727);
                if (method == null) {
                    int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class clazz = (Class) ReflectionCache.loadClass(classIndex,
                            (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 44459),
                            -16775947 - Color.rgb(0, 0, 0));
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decrypt(zero, (byte) (zero | 7), zero, nameOut);
                    method = clazz.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.cache.put(-270175727, method);
                }
                keyChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // The output length is set by the caller, not by encoded, so encoded must hold at
            // least length characters.
            char[] result = new char[length];
            int pairEnd;
            // An odd trailing character is only shifted by the key
            if (length % 2 != 0) {
                // For length 5, the pairs cover indices 0 to 3 and index 4 is shifted on its own.
                pairEnd = length - 1;
                result[pairEnd] = (char) (encoded[pairEnd] - key);
            } else {
                pairEnd = length;
            }
            // Length 1 gives pairEnd 0, so the pair loop is skipped and only the trailing shift
            // and the XOR apply.
            if (pairEnd > 1) {
                state.index = 0;
                while (state.index < pairEnd) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // A pair of equal characters bypasses the grid, and each character is simply
                    // shifted down by key.
                    if (state.first != state.second) {
                        int column;
                        try {
                            // The helper fills in the pair's rows and columns in state and returns
                            // a column that is compared with the second character's column.
                            Object[] args = {state, state, (int) keyChar, state, state, (int) keyChar, state, state,
                                    (int) keyChar, state, state, (int) keyChar, state};
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.loadClass(42 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (TextUtils.indexOf("", '0') + 50485),
                                        320 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decrypt(zero, (byte) (zero | 8), zero, nameOut);
                                method = clazz.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Same-column case: another helper supplies the first index, and the
                        // second index is read straight from the second row and column.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) keyChar, (int) keyChar, state, state,
                                        (int) keyChar, (int) keyChar, state, (int) keyChar, state};
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class clazz = (Class) ReflectionCache.loadClass(
                                            3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 12495),
                                            TextUtils.getOffsetBefore("", 0) + 1577);
                                    byte zero = (byte) 0;
                                    byte five = (byte) (zero + 5);
                                    Object[] nameOut = new Object[1];
                                    decrypt(zero, five, (byte) (five - 5), nameOut);
                                    method = clazz.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // A grid index is row times width plus column; with width 5, row 2 and
                            // column 3 give index 13.
                            int secondIndex = state.secondRow * keyChar + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                            int step = decodeStep + 13;
                            decodeParity = step % 128;
                        } else if (state.firstRow == state.secondRow) {
                            int step = decodeStep + 67;
                            decodeParity = step % 128;
                            state.firstColumn = (state.firstColumn + keyChar - 1) % keyChar;
                            state.secondColumn = (state.secondColumn + keyChar - 1) % keyChar;
                            int firstIndex = state.firstRow * keyChar + state.firstColumn;
                            int secondIndex = state.secondRow * keyChar + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * keyChar + state.secondColumn;
                            int secondIndex = state.secondRow * keyChar + state.firstColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        }
                    } else {
                        result[state.index] = (char) (state.first - key);
                        result[state.index + 1] = (char) (state.second - key);
                    }
                    // Pairs advance by two, and pairEnd is always even, so the loop stops exactly
                    // at it.
                    state.index += 2;
                    int step = decodeStep + 77;
                    decodeParity = step % 128;
                }
            }

            // Every output character gets the same XOR as the last step, including the odd
            // trailing one and those from equal pairs.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }

            // The result goes back through the one-element array rather than a return value.
            out[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes an obfuscated string with a seeded stream cipher.
    private static void decodeString(int seedIndex, char[] encoded, Object[] out) {
        try {
            StreamCipherState state = new StreamCipherState();
            // prepare returns the working array: its first four slots serve as a repeating XOR
            // mask, and the decoded text starts after them.
            char[] chars = StreamCipherState.prepare(cipherSeed ^ 0xf17ac0b275acd111L, encoded, seedIndex);
            state.position = 4;
            while (true) {
                // Once position reaches the end, the string is taken from slot 4 onward; an array
                // of 10 characters gives a 6-character result.
                if (state.position >= chars.length) {
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int step = decodeStep + 85;
                decodeParity = step % 128;
                // index counts decoded characters from 0, while position indexes the whole array,
                // including the four leading slots.
                state.index = state.position - 4;
                // position is captured before the helper calls, so the write below lands in the
                // slot just read even if those calls move state.position.
                int position = state.position;
                // The mask slot cycles through the first four entries; at position 9 it is 9 % 4 =
                // 1.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long index = state.index;
                long seed = cipherSeed;
                char decodedChar;
                try {
                    Object[] args = {mixed, index, seed};
                    Object method = ReflectionCache.cache.get(-1162548397);
                    if (method == null) {
                        int classIndex = 49 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char classKey = (char) Color.green(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class clazz = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                1510 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        byte nameLength = (byte) NAME_DATA.length;
                        Object[] nameOut = new Object[1];
                        // Unlike the other call sites, the name size here is derived from the
                        // length of NAME_DATA.
                        decrypt((byte) 0, nameLength, (byte) (nameLength - 4), nameOut);
                        method = clazz.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1162548397, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                chars[position] = decodedChar;
                try {
                    // Nothing else in this loop changes state.position, so the loop can end only
                    // if this call moves it forward.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(1319151859);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(3 - TextUtils.indexOf("", "", 0, 0),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                TextUtils.indexOf("", "", 0, 0) + 1418);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decrypt(zero, zero, zero, nameOut);
                        method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int nextStep = decodeStep + 115;
                decodeParity = nextStep % 128;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a method name from running sums over NAME_DATA.
    private static void decrypt(int offset, byte keyByte, short size, Object[] result) {
        // With offset 0 the first data read is at index 4, because the index is incremented before
        // each read.
        int dataIndex = 3 - offset * 3;
        // The name has size * 3 + 1 bytes; a size of 2 gives 7 bytes.
        int length = size * 3 + 1;
        byte[] data = NAME_DATA;
        // The first byte is keyByte plus 102, and each later byte adds the next NAME_DATA entry to
        // the running value.
        int value = keyByte + 102;
        byte[] name = new byte[length];
        int last = length - 1;
        int pos = 0;
        // Without data, the starting value comes from the start index and the last position
        // instead of the key byte.
        if (data == null) {
            value = dataIndex + last;
        }
        while (true) {
            dataIndex++;
            name[pos] = (byte) value;
            int next = pos + 1;
            // The method returns right after writing the last byte, so exactly length bytes are
            // written and data is read length - 1 times.
            if (pos == last) {
                // The String constructor that takes a high byte of 0 maps each byte to the char of
                // its unsigned value.
                result[0] = new String(name, 0);
                return;
            }
            byte delta = data[dataIndex];
            pos = next;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared or wrapped;
     * the RuntimeException return type exists only so callers can write throw rethrow(t) and the
     * compiler sees that path end, since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Gives the superclass hashCode under a private name.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
