package o;

import androidx.core.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_done.xml: the views that its screens look up. */
public final class FragmentDoneBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final DoneActionsBinding actions;

    public final TextView titleText;

    public final TextView descriptionText;

    public final MaterialButton primaryButton;

    public final TextView amountDescription;

    public final MaterialButton doneButton;

    public final DoneHeaderBinding header;

    public final MaterialButton secondaryButton;

    public final TextView smsDescription;

    public final ImageView greetingsLogo;

    public final ImageView succesviewImage;

    public final TextView secondaryGreeting;

    public final MaterialButton okButton;

    private FragmentDoneBinding(LinearLayout rootView, DoneActionsBinding actions, TextView titleText,
            TextView descriptionText, MaterialButton primaryButton, TextView amountDescription, MaterialButton doneButton, DoneHeaderBinding header, MaterialButton secondaryButton, TextView smsDescription, ImageView greetingsLogo, ImageView succesviewImage, TextView secondaryGreeting, MaterialButton okButton) {
        this.rootView = rootView;
        this.actions = actions;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
        this.amountDescription = amountDescription;
        this.doneButton = doneButton;
        this.header = header;
        this.secondaryButton = secondaryButton;
        this.smsDescription = smsDescription;
        this.greetingsLogo = greetingsLogo;
        this.succesviewImage = succesviewImage;
        this.secondaryGreeting = secondaryGreeting;
        this.okButton = okButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDoneBinding bind(View rootView) {
        return new FragmentDoneBinding((LinearLayout) rootView,
                DoneActionsBinding.bind(ViewCompat.requireViewById(rootView, R.id.actions)),
                ViewCompat.requireViewById(rootView, R.id.titleText),
                ViewCompat.requireViewById(rootView, R.id.descriptionText),
                ViewCompat.requireViewById(rootView, R.id.primaryButton),
                ViewCompat.requireViewById(rootView, R.id.amountDescription),
                ViewCompat.requireViewById(rootView, R.id.doneButton),
                DoneHeaderBinding.bind(ViewCompat.requireViewById(rootView, R.id.header)),
                ViewCompat.requireViewById(rootView, R.id.secondaryButton),
                ViewCompat.requireViewById(rootView, R.id.smsDescription),
                ViewCompat.requireViewById(rootView, R.id.greetingsLogo),
                ViewCompat.requireViewById(rootView, R.id.succesviewImage),
                ViewCompat.requireViewById(rootView, R.id.secondaryGreeting),
                ViewCompat.requireViewById(rootView, R.id.okButton));
    }

    /** Binding of layout/done_header.xml: the done screen's title and greeting. */
    public static final class DoneHeaderBinding implements ViewBinding {
        private final LinearLayout rootView;

        public final TextView title;

        public final TextView greeting;

        private DoneHeaderBinding(LinearLayout rootView, TextView title, TextView greeting) {
            this.rootView = rootView;
            this.title = title;
            this.greeting = greeting;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static DoneHeaderBinding bind(View rootView) {
            return new DoneHeaderBinding((LinearLayout) rootView, ViewCompat.requireViewById(rootView, R.id.title),
                    ViewCompat.requireViewById(rootView, R.id.greeting));
        }
    }

    /**
     * Binding of layout/done_actions.xml: the done screen's actions (app/TransactionDoneFragment.kt): reverse,
     * favourite and download, each a button over its text in a container of its own.
     */
    public static final class DoneActionsBinding implements ViewBinding {
        private final LinearLayout rootView;

        public final LinearLayout actionsContainer;

        public final LinearLayout reverseContainer;

        public final ImageView reverseButton;

        public final TextView reverseText;

        public final LinearLayout favouriteContainer;

        public final app.FavouriteToggleButton favouriteButton;

        public final TextView favouriteText;

        public final LinearLayout downloadContainer;

        public final ImageView downloadButton;

        public final TextView downloadText;

        private DoneActionsBinding(LinearLayout rootView, LinearLayout reverseContainer, ImageView reverseButton,
                TextView reverseText, LinearLayout favouriteContainer, app.FavouriteToggleButton favouriteButton,
                TextView favouriteText, LinearLayout downloadContainer, ImageView downloadButton, TextView downloadText) {
            this.rootView = rootView;
            this.actionsContainer = rootView;
            this.reverseContainer = reverseContainer;
            this.reverseButton = reverseButton;
            this.reverseText = reverseText;
            this.favouriteContainer = favouriteContainer;
            this.favouriteButton = favouriteButton;
            this.favouriteText = favouriteText;
            this.downloadContainer = downloadContainer;
            this.downloadButton = downloadButton;
            this.downloadText = downloadText;
        }

        @Override
        public LinearLayout getRoot() {
            return rootView;
        }

        public static DoneActionsBinding bind(View rootView) {
            return new DoneActionsBinding((LinearLayout) rootView,
                    ViewCompat.requireViewById(rootView, R.id.reverseContainer),
                    ViewCompat.requireViewById(rootView, R.id.reverseButton),
                    ViewCompat.requireViewById(rootView, R.id.reverseText),
                    ViewCompat.requireViewById(rootView, R.id.favouriteContainer),
                    ViewCompat.requireViewById(rootView, R.id.favouriteButton),
                    ViewCompat.requireViewById(rootView, R.id.favouriteText),
                    ViewCompat.requireViewById(rootView, R.id.downloadContainer),
                    ViewCompat.requireViewById(rootView, R.id.downloadButton),
                    ViewCompat.requireViewById(rootView, R.id.downloadText));
        }
    }
}
