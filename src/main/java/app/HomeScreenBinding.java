/*
 * Binds the home screen layout: create takes an already-inflated root view, finds each expected
 * child view by resource id in a fixed order, and passes them all to the private constructor,
 * which stores them in fields that callers read directly. The lookups sit inside one labelled
 * block, and the first child that comes back null leaves that block with its id still held in a
 * local variable; the method then throws a NullPointerException whose message ends with that id's
 * resource name. The message prefix comes from decodeString, which runs a 16-round cipher over
 * pairs of chars. The round function and the step that moves the read position are Methods fetched
 * by reflection and kept in ReflectionCache.methodCache. decodeName builds the names of those
 * methods from ENCODED_DATA.
 */
package app;
import com.google.android.material.appbar.MaterialToolbar;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;
import o.CipherCursor;
import o.ReflectionCache;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). An instance is
 * built only on the path where every lookup in create returned a view, so none of the view fields
 * is null once a binding exists.
 */
public final class HomeScreenBinding implements ViewBinding {
    /**
     * Byte table read by decodeName. Entry 0 supplies the name parameters at each reflective
     * lookup in decodeString, and the entries after the start index supply the running differences
     * that build each name.
     */
    public static final byte[] ENCODED_DATA = {};
    public static final int ENCODED_DATA_SEED = 90;
    /**
     * Four 16-bit key words for the rounds in decodeString. A and B are XORed with a 64-bit
     * constant and cut back to a char before being added into the mixed value. D and C are passed
     * unchanged as the last argument of the first and second half-round calls.
     */
    private static char keyCharA = 62403;
    private static char keyCharB = 16606;
    private static char keyCharC = 58387;
    private static char keyCharD = 24991;
    /**
     * sequenceCounter and wrapCounter are stepped by create. Each update takes the other counter
     * plus a constant and reduces the sum mod 128, so starting from 0 and 1 both stay in 0..127.
     */
    private static int sequenceCounter = 0;
    private static int wrapCounter = 1;
    /**
     * The same mod-128 stepping as the two counters above, applied to decodeIndexA and
     * decodeIndexB inside decodeString.
     */
    private static int decodeIndexA = 1;
    private static int decodeIndexB = 0;
    /**
     * The root view passed to create, reachable only through getRoot.
     */
    private final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout appBarCollapsableLayout;
    public final AppBarLayout appLayout;
    public final ViewPager2 homeAccountPager;
    public final ConstraintLayout homeActionItem0;
    public final ConstraintLayout homeActionItem1;
    public final ConstraintLayout homeActionItem2;
    public final ConstraintLayout homeActionItem3;
    public final ImageView homeActionItemIcon0;
    public final ImageView homeActionItemIcon1;
    public final ImageView homeActionItemIcon2;
    public final ImageView homeActionItemIcon3;
    public final TextView homeActionItemTextView0;
    public final TextView homeActionItemTextView1;
    public final TextView homeActionItemTextView2;
    public final TextView homeActionItemTextView3;
    public final MaterialCardView homeCardMiniStatement;
    public final RecyclerView homeDiscoverRecyclerView;
    public final TextView homeLabelDiscover;
    private ImageView imageViewChevronRight;
    private ImageView imageViewMiniStatement;
    /**
     * Holds the TextView that create finds under R.id.miniStatementsLabel; that view fills the
     * constructor's labelView6 slot.
     */
    public final TextView stateSequence;
    public final FrameLayout serviceFrequentShimmerEffect;
    public final FrameLayout serviceSuggestedShimmerEffect;
    public final MaterialButton servicesButton;
    public final MaterialCardView servicesCard;
    public final RecyclerView servicesFrequentsRecyclerView;
    public final TextView servicesFrequentsTitle;
    public final TextView servicesLabel;
    public final RecyclerView servicesRecyclerView;
    public final FrameLayout servicesShimmerEffect;
    public final RecyclerView servicesSuggestedRecyclerView;
    public final TextView servicesSuggestedTitle;
    public final ImageView swipeLeftIcon;
    public final ImageView swipeRightIcon;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final FrameLayout toolbarContainer;

    /**
     * Returns the field set from create's argument, so the result is the same object that was cast
     * there.
     */
    public CoordinatorLayout getRoot() { return coordinatorLayout; }

    /**
     * Stores each argument in the field at the matching position and checks nothing. create is the
     * only caller shown, and it passes only views that its lookups returned as non-null.
     */
    private HomeScreenBinding(CoordinatorLayout coordinatorLayout, ConstraintLayout containerLayout, AppBarLayout appBarLayout, ViewPager2 viewPager2, ConstraintLayout containerLayout2, ConstraintLayout containerLayout3, ConstraintLayout containerLayout4, ConstraintLayout containerLayout5, ImageView iconView, ImageView iconView2, ImageView iconView3, ImageView iconView4, TextView labelView, TextView labelView2, TextView labelView3, TextView labelView4, MaterialCardView cardLayout, RecyclerView recyclerView, TextView labelView5, ImageView iconView5, ImageView iconView6, TextView labelView6, FrameLayout shimmerEffectView, FrameLayout shimmerEffectView2, MaterialButton materialButton, MaterialCardView materialCardView, RecyclerView recyclerView2, TextView labelView7, TextView labelView8, RecyclerView recyclerView3, FrameLayout shimmerEffectView3, RecyclerView recyclerView4, TextView labelView9, ImageView iconView7, ImageView iconView8, TabLayout tabLayout, MaterialToolbar appToolbar, FrameLayout toolbarContainer) {
        this.coordinatorLayout = coordinatorLayout;
        this.appBarCollapsableLayout = containerLayout;
        this.appLayout = appBarLayout;
        this.homeAccountPager = viewPager2;
        this.homeActionItem0 = containerLayout2;
        this.homeActionItem1 = containerLayout3;
        this.homeActionItem2 = containerLayout4;
        this.homeActionItem3 = containerLayout5;
        this.homeActionItemIcon0 = iconView;
        this.homeActionItemIcon1 = iconView2;
        this.homeActionItemIcon2 = iconView3;
        this.homeActionItemIcon3 = iconView4;
        this.homeActionItemTextView0 = labelView;
        this.homeActionItemTextView1 = labelView2;
        this.homeActionItemTextView2 = labelView3;
        this.homeActionItemTextView3 = labelView4;
        this.homeCardMiniStatement = cardLayout;
        this.homeDiscoverRecyclerView = recyclerView;
        this.homeLabelDiscover = labelView5;
        // These two image views go into private, non-final fields, unlike the public final fields
        // around them.
        this.imageViewChevronRight = iconView5;
        this.imageViewMiniStatement = iconView6;
        // labelView6 is the view create looked up as miniStatementsLabel, so the field name
        // differs from the layout id.
        this.stateSequence = labelView6;
        this.serviceFrequentShimmerEffect = shimmerEffectView;
        this.serviceSuggestedShimmerEffect = shimmerEffectView2;
        this.servicesButton = materialButton;
        this.servicesCard = materialCardView;
        this.servicesFrequentsRecyclerView = recyclerView2;
        this.servicesFrequentsTitle = labelView7;
        this.servicesLabel = labelView8;
        this.servicesRecyclerView = recyclerView3;
        this.servicesShimmerEffect = shimmerEffectView3;
        this.servicesSuggestedRecyclerView = recyclerView4;
        this.servicesSuggestedTitle = labelView9;
        this.swipeLeftIcon = iconView7;
        this.swipeRightIcon = iconView8;
        this.tabLayout = tabLayout;
        this.toolbar = appToolbar;
        this.toolbarContainer = toolbarContainer;
    }

    // Looks up every child view of the root; if one is missing, the exception names its resource.
    public static HomeScreenBinding create(View view) {
        // id is reassigned before every lookup so that, whichever check fails, it still names the
        // missing view when control reaches the exception code after the block.
        int id = R.id.appBarCollapsableLayout;
        ConstraintLayout appBarCollapsableLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        // Each failed null check either falls off the end of this labelled block or breaks out of
        // it. Only the path where every view is found returns from inside it.
        missing: {
            // The 56/26 comparison is true exactly when the view was found. The other numeric
            // ternaries below are null checks of the same kind, each written with its own pair of
            // constants.
            if ((appBarCollapsableLayout != null ? 56 : 26) == 56) {
                id = R.id.appLayout;
                AppBarLayout appLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
                if (appLayout != null) {
                    id = R.id.homeAccountPager;
                    ViewPager2 homeAccountPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                    if (homeAccountPager != null) {
                        id = R.id.homeActionItem0;
                        ConstraintLayout homeActionItem0 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (homeActionItem0 != null) {
                            // wrapCounter becomes (sequenceCounter + 75) mod 128. On a first call
                            // sequenceCounter is 0, so next is 75, which is odd, and the test
                            // below picks the else branch.
                            int next = sequenceCounter + 75;
                            wrapCounter = next % 128;
                            ConstraintLayout homeActionItem1;
                            if ((next % 2 == 0 ? 54 : 23) != 23) {
                                id = R.id.homeActionItem1;
                                homeActionItem1 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (homeActionItem1 == null) {
                                    break missing;
                                }
                            } else {
                                // Looks up homeActionItem1. The 21/58 test breaks to the exception
                                // path only when the lookup returned null.
                                id = R.id.homeActionItem1;
                                homeActionItem1 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if ((homeActionItem1 != null ? 21 : 58) == 58) {
                                    break missing;
                                }
                            }
                            int next2 = sequenceCounter + 83;
                            // On a first call this gives wrapCounter = (0 + 83) mod 128 = 83.
                            wrapCounter = next2 % 128;
                            int parity2 = next2 % 2;
                            id = R.id.homeActionItem2;
                            ConstraintLayout homeActionItem2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (homeActionItem2 != null) {
                                id = R.id.homeActionItem3;
                                ConstraintLayout homeActionItem3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (homeActionItem3 != null) {
                                    int next3 = wrapCounter + 53;
                                    // sequenceCounter becomes (wrapCounter + 53) mod 128. After a
                                    // first call's 83 that is 136 mod 128 = 8, so the next call to
                                    // create starts from a different value.
                                    sequenceCounter = next3 % 128;
                                    int parity3 = next3 % 2;
                                    id = R.id.homeActionItemIcon0;
                                    ImageView homeActionItemIcon0 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (homeActionItemIcon0 != null) {
                                        id = R.id.homeActionItemIcon1;
                                        ImageView homeActionItemIcon1 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (homeActionItemIcon1 != null) {
                                            id = R.id.homeActionItemIcon2;
                                            ImageView homeActionItemIcon2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (homeActionItemIcon2 != null) {
                                                id = R.id.homeActionItemIcon3;
                                                ImageView homeActionItemIcon3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (homeActionItemIcon3 != null) {
                                                    id = R.id.homeActionItemTextView0;
                                                    TextView homeActionItemTextView0 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (homeActionItemTextView0 != null) {
                                                        id = R.id.homeActionItemTextView1;
                                                        TextView homeActionItemTextView1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        // A non-null view gives 97, which is not 52, so the
                                                        // lookups continue; a null view gives 52 and falls
                                                        // to the exception path.
                                                        if ((homeActionItemTextView1 != null ? 97 : 52) != 52) {
                                                            id = R.id.homeActionItemTextView2;
                                                            TextView homeActionItemTextView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (homeActionItemTextView2 != null) {
                                                                id = R.id.homeActionItemTextView3;
                                                                TextView homeActionItemTextView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (homeActionItemTextView3 != null) {
                                                                    id = R.id.homeCardMiniStatement;
                                                                    MaterialCardView homeCardMiniStatement = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                    // A found card gives 0, which passes the != 1 test;
                                                                    // a null card gives 1 and skips to the exception
                                                                    // path.
                                                                    if ((homeCardMiniStatement != null ? 0 : 1) != 1) {
                                                                        int next4 = wrapCounter + 75;
                                                                        // sequenceCounter is again set from wrapCounter plus
                                                                        // a constant, mod 128, so it stays in 0..127.
                                                                        sequenceCounter = next4 % 128;
                                                                        int parity4 = next4 % 2;
                                                                        id = R.id.homeDiscoverRecyclerView;
                                                                        RecyclerView homeDiscoverRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                        if (homeDiscoverRecyclerView != null) {
                                                                            id = R.id.homeLabelDiscover;
                                                                            TextView homeLabelDiscover = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (homeLabelDiscover != null) {
                                                                                id = R.id.imageViewChevronRight;
                                                                                ImageView imageViewChevronRight = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (imageViewChevronRight != null) {
                                                                                    int next5 = sequenceCounter + 49;
                                                                                    // wrapCounter is again set from sequenceCounter plus
                                                                                    // a constant, mod 128.
                                                                                    wrapCounter = next5 % 128;
                                                                                    int parity5 = next5 % 2;
                                                                                    id = R.id.imageViewMiniStatement;
                                                                                    ImageView imageViewMiniStatement = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (imageViewMiniStatement != null) {
                                                                                        // miniStatementsLabel has no field of the same name;
                                                                                        // it is passed into the slot that fills
                                                                                        // stateSequence.
                                                                                        id = R.id.miniStatementsLabel;
                                                                                        TextView miniStatementsLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        // The 1/0 ternary makes this test true only for a
                                                                                        // found view.
                                                                                        if ((miniStatementsLabel != null ? 1 : 0) == 1) {
                                                                                            id = R.id.serviceFrequentShimmerEffect;
                                                                                            FrameLayout serviceFrequentShimmerEffect = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                            // 0 here stands for a found view, the reverse of the
                                                                                            // 1/0 test above it.
                                                                                            if ((serviceFrequentShimmerEffect != null ? 0 : 1) == 0) {
                                                                                                id = R.id.serviceSuggestedShimmerEffect;
                                                                                                FrameLayout serviceSuggestedShimmerEffect = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (serviceSuggestedShimmerEffect != null) {
                                                                                                id = R.id.servicesButton;
                                                                                                MaterialButton servicesButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                                                                                if (servicesButton != null) {
                                                                                                id = R.id.servicesCard;
                                                                                                MaterialCardView servicesCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                                                if (servicesCard != null) {
                                                                                                id = R.id.servicesFrequentsRecyclerView;
                                                                                                RecyclerView servicesFrequentsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                if (servicesFrequentsRecyclerView != null) {
                                                                                                id = R.id.servicesFrequentsTitle;
                                                                                                TextView servicesFrequentsTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                // As above, 0 means the title view was found.
                                                                                                if ((servicesFrequentsTitle != null ? 0 : 1) == 0) {
                                                                                                id = R.id.servicesLabel;
                                                                                                TextView servicesLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (servicesLabel != null) {
                                                                                                id = R.id.servicesRecyclerView;
                                                                                                RecyclerView servicesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                // A found view gives 1, which passes the != 0 test.
                                                                                                if ((servicesRecyclerView != null ? 1 : 0) != 0) {
                                                                                                id = R.id.servicesShimmerEffect;
                                                                                                FrameLayout servicesShimmerEffect = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                // A found view gives 1, which passes the == 1 test.
                                                                                                if ((servicesShimmerEffect != null ? 1 : 0) == 1) {
                                                                                                id = R.id.servicesSuggestedRecyclerView;
                                                                                                RecyclerView servicesSuggestedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                if (servicesSuggestedRecyclerView != null) {
                                                                                                id = R.id.servicesSuggestedTitle;
                                                                                                TextView servicesSuggestedTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (servicesSuggestedTitle != null) {
                                                                                                int next6 = sequenceCounter + 109;
                                                                                                // One more counter step, leaving wrapCounter in
                                                                                                // 0..127.
                                                                                                wrapCounter = next6 % 128;
                                                                                                int parity6 = next6 % 2;
                                                                                                id = R.id.swipeLeftIcon;
                                                                                                ImageView swipeLeftIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                if (swipeLeftIcon != null) {
                                                                                                id = R.id.swipeRightIcon;
                                                                                                ImageView swipeRightIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                if (swipeRightIcon != null) {
                                                                                                id = R.id.tabLayout;
                                                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (tabLayout != null) {
                                                                                                id = R.id.toolbar;
                                                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                                                                                if (toolbar != null) {
                                                                                                id = R.id.toolbarContainer;
                                                                                                FrameLayout toolbarContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (toolbarContainer != null) {
                                                                                                // Reached only when all lookups succeeded. The cast
                                                                                                // throws ClassCastException if the root passed in is
                                                                                                // not a CoordinatorLayout.
                                                                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                // Arguments must follow the constructor's parameter
                                                                                                // order. Swapping two views of the same type would
                                                                                                // still compile but bind each view to the wrong
                                                                                                // field.
                                                                                                return new HomeScreenBinding(root, appBarCollapsableLayout,
                                                                                                        appLayout, homeAccountPager, homeActionItem0, homeActionItem1,
                                                                                                        homeActionItem2, homeActionItem3, homeActionItemIcon0,
                                                                                                        homeActionItemIcon1, homeActionItemIcon2, homeActionItemIcon3,
                                                                                                        homeActionItemTextView0, homeActionItemTextView1,
                                                                                                        homeActionItemTextView2, homeActionItemTextView3,
                                                                                                        homeCardMiniStatement, homeDiscoverRecyclerView,
                                                                                                        homeLabelDiscover, imageViewChevronRight,
                                                                                                        imageViewMiniStatement, miniStatementsLabel,
                                                                                                        serviceFrequentShimmerEffect, serviceSuggestedShimmerEffect,
                                                                                                        servicesButton, servicesCard, servicesFrequentsRecyclerView,
                                                                                                        servicesFrequentsTitle, servicesLabel, servicesRecyclerView,
                                                                                                        servicesShimmerEffect, servicesSuggestedRecyclerView,
                                                                                                        servicesSuggestedTitle, swipeLeftIcon, swipeRightIcon,
                                                                                                        tabLayout, toolbar, toolbarContainer);
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and id still holds that view's id.
        // Resources.getResourceName returns the package:type/entry form and throws
        // Resources.NotFoundException for an id it does not know.
        String resourceName = view.getResources().getResourceName(id);
        // count sets how many decoded chars make up the message prefix; decodeString copies
        // exactly that many into its result.
        int count = TextUtils.getOffsetAfter("", 0) + 31;
        char[] encoded = {};
        // One-slot array through which decodeString hands back its result string.
        Object[] out = new Object[1];
        decodeString(count, encoded, out);
        // The final message is the decoded prefix followed by the resource name of the missing
        // view.
        String message = ((String) out[0]).intern().concat(resourceName);
        // A NullPointerException reports the missing view, so a layout that lacks any expected id
        // fails here rather than later on a null field.
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string: each pair of chars runs through 16 cipher rounds whose
    // round function is looked up by reflection and cached.
    private static void decodeString(int count, char[] encoded, Object[] out) {
        // Everything runs in one try so that any Throwable, checked or not, can leave through
        // sneakyThrow without a throws clause.
        try {
            // The cursor carries the read position. Both the block reads and the reflective step
            // call below use it, so the position lives in that object rather than in a local
            // variable.
            CipherCursor cursor = new CipherCursor();
            // decoded has the same length as encoded. Each pass writes two chars at the cursor
            // position.
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            // block holds the current pair, with index 0 as the left half and index 1 as the right
            // half, through all 16 rounds.
            char[] block = new char[2];
            int next = decodeIndexA + 85;
            // decodeIndexB becomes (decodeIndexA + 85) mod 128.
            decodeIndexB = next % 128;
            int parity = next % 2;
            // Each pass reads position and position + 1, so an encoded array of odd length makes
            // the last read go past the end and throw ArrayIndexOutOfBoundsException.
            while (cursor.position < encoded.length) {
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // sum restarts at 58224 for every block and falls by 40503 per round. It is a
                // plain int, so after 16 rounds it reaches 58224 - 16 * 40503 = -589824 without
                // being cut to 16 bits.
                int sum = 58224;
                int next2 = decodeIndexA + 65;
                decodeIndexB = next2 % 128;
                int parity2 = next2 % 2;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    // Java binds + tighter than ^, so this is (left + sum) XOR ((left << 4) +
                    // keyword). The keyword is keyCharA XORed with the long, cut to 32 and then to
                    // 16 bits by the two casts.
                    int mixed = block[0] + sum ^ (block[0] << 4)
                            + (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
                    // block[0] is a char, so it widens to a non-negative int and >>> 5 gives the
                    // same result as >> 5.
                    int shifted = block[0] >>> 5;
                    char key = keyCharD;
                    char newRight;
                    try {
                        // The order of the four arguments is right half, mixed value, shifted
                        // value, key. Each is boxed as an Integer to match a method found with
                        // four int parameters.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Looks up the round Method under a fixed int key. Only on a miss does the
                        // code load a class and resolve the method by name.
                        Object cached = ReflectionCache.methodCache.get(-526705692);
                        if (cached == null) {
                            Class cipherClass = (Class) ReflectionCache.loadClass(Color.red(0) + 3,
                                    (char) (40748 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    1565 - (ViewConfiguration.getTapTimeout() >> 16));
                            // The name parameters are derived from ENCODED_DATA[0]: one less than
                            // that byte, passed as both the count and the offset.
                            byte first = (byte) (ENCODED_DATA[0] - 1);
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            // getMethod finds only public methods, so the named method must be
                            // public, static and take four ints.
                            cached = cipherClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            // Storing the Method lets later rounds and later blocks reuse it
                            // without another class load.
                            ReflectionCache.methodCache.put(-526705692, cached);
                        }
                        // The null receiver means a static call. The result is cast to Character,
                        // so the method must return a char.
                        newRight = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in an
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the second half-round starts, and the
                    // second half reads this new value. Reordering these two steps would change
                    // every output pair.
                    block[1] = newRight;
                    char left = block[0];
                    // Same formula as the first half, with the roles swapped: the new right half
                    // feeds the mix and keyCharB supplies the added key word.
                    int mixed2 = block[1] + sum
                            ^ (block[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                    int shifted2 = block[1] >>> 5;
                    char key2 = keyCharC;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left;
                        // This shares key -526705692 with the first half, so once the first half
                        // has stored the Method, this lookup finds it and both halves call the
                        // same round function.
                        Object cached = ReflectionCache.methodCache.get(-526705692);
                        if (cached == null) {
                            Class cipherClass = (Class) ReflectionCache.loadClass((android.os.Process.myPid()
                                    >> 22) + 3, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40748),
                                    1565 - TextUtils.getOffsetBefore("", 0));
                            byte first = (byte) (ENCODED_DATA[0] - 1);
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            cached = cipherClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, cached);
                        }
                        newLeft = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    // The sum changes only after both halves of a round have used it, so each
                    // round's two calls see the same sum.
                    sum -= 40503;
                }
                // The finished pair is written at the cursor position before the step call below
                // moves it.
                decoded[cursor.position] = block[0];
                decoded[cursor.position + 1] = block[1];
                try {
                    // Both arguments are the same cursor object. Nothing else inside the loop
                    // changes cursor.position, so the loop ends only if this call moves the
                    // position forward.
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The step Method has its own cache key, separate from the round function's.
                    Object cached = ReflectionCache.methodCache.get(-935861298);
                    if (cached == null) {
                        float distance = PointF.length(0.0F, 0.0F);
                        Class advanceClass = (Class) ReflectionCache.loadClass(22
                                - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                (char) (android.os.Process.myTid() >> 22),
                                1603 - ExpandableListView.getPackedPositionGroup(0L));
                        // Here the first parameter is ENCODED_DATA[0] itself and the second is one
                        // less, the reverse of the round lookup, so decodeName builds a different
                        // name.
                        byte first = (byte) ENCODED_DATA[0];
                        byte second = (byte) (first - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        // This method is resolved with two Object parameters, matching the two
                        // boxed-free cursor arguments above.
                        cached = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next3 = decodeIndexB + 107;
                // decodeIndexA becomes (decodeIndexB + 107) mod 128 after each block.
                decodeIndexA = next3 % 128;
                int parity3 = next3 % 2;
            }
            // new String(char[], int, int) throws IndexOutOfBoundsException if count is larger
            // than decoded.length.
            String text = new String(decoded, 0, count);
            int next4 = decodeIndexB + 85;
            decodeIndexA = next4 % 128;
            // When next4 is odd, the text goes into out[0] and the method returns.
            if ((next4 % 2 == 0 ? 70 : 61) != 70) {
                out[0] = text;
                return;
            }
            try {
                ((HomeScreenBinding) null).superHashCode();
                out[0] = text;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original Throwable unchanged instead of wrapping it, so
            // callers see the same exception type that was raised.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from ENCODED_DATA by running differences.
    private static void decodeName(byte seed, int count, byte offset, Object[] out) {
        // The first byte of the name is 115 minus seed. Each later byte subtracts the next table
        // entry from the byte before it.
        int value = 115 - seed;
        byte[] data = ENCODED_DATA;
        // The table is read from offset * 4 + 4 onward; offset 2, for example, starts at index 12.
        int index = offset * 4 + 4;
        // The name has 1 - count * 4 bytes: count 0 gives one byte and reads no table entry, and
        // count -2 gives nine bytes. A positive count gives a negative size and a
        // NegativeArraySizeException.
        int size = 1 - count * 4;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            value = -size + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // Writes a byte and then checks the length, so a name of size n reads n - 1 table entries.
        // For size 3 with start v and entries d1, d2, the bytes are v, v - d1, v - d1 - d2, each
        // cut to 8 bits.
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == size) {
                // With a high byte of 0, the String(byte[], int) constructor makes each char equal
                // to its byte's unsigned value, (char) (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            index++;
            position = nextPosition;
            value = -delta + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, and T is inferred as an unchecked type at the call
     * site. Any Throwable therefore leaves without a throws clause, and the declared return type
     * lets callers write throw sneakyThrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode for this binding.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
