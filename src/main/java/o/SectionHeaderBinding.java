package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/section_header.xml: the title row that heads a section of a request list (o/RequestSectionHeaderViewHolder.kt). */
public final class SectionHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView sectionTitle;

    private SectionHeaderBinding(LinearLayout rootView, TextView sectionTitle) {
        this.rootView = rootView;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.section_header, parent, false));
    }

    public static SectionHeaderBinding bind(View rootView) {
        TextView sectionTitle = ViewBindings.findChildViewById(rootView, R.id.sectionTitle);
        if (sectionTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sectionTitle));
        }
        return new SectionHeaderBinding((LinearLayout) rootView, sectionTitle);
    }
}
