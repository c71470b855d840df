package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_onboarding_visit_agents.xml: the views that its screens look up. */
public final class FragmentOnboardingVisitAgentsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView action;

    public final TextView agentList;

    public final TextView message;

    public final TextView title;

    private FragmentOnboardingVisitAgentsBinding(LinearLayout rootView, TextView action, TextView agentList, TextView message, TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.agentList = agentList;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingVisitAgentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.agentList;
            TextView agentList = ViewBindings.findChildViewById(rootView, id);
            if (agentList == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentOnboardingVisitAgentsBinding((LinearLayout) rootView, action, agentList, message, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
