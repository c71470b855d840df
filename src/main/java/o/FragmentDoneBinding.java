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

    public final LinearLayout actions;

    public final TextView amountDescription;

    public final MaterialButton doneButton;

    public final DoneHeaderBinding header;

    public final MaterialButton secondaryButton;

    public final TextView smsDescription;

    public final ImageView greetingsLogo;

    public final ImageView succesviewImage;

    public final TextView secondaryGreeting;

    public final MaterialButton okButton;

    private FragmentDoneBinding(LinearLayout rootView, LinearLayout actions, TextView amountDescription, MaterialButton doneButton, DoneHeaderBinding header, MaterialButton secondaryButton, TextView smsDescription, ImageView greetingsLogo, ImageView succesviewImage, TextView secondaryGreeting, MaterialButton okButton) {
        this.rootView = rootView;
        this.actions = actions;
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
                ViewCompat.requireViewById(rootView, R.id.actions),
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
}
