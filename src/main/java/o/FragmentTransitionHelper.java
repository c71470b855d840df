/*
 * Static helpers for fragment transitions: two implementation objects chosen at class load,
 * lookups and pruning over setPaddingTop maps whose backing array RemoteActionCompatParcelizer
 * holds each key at index 2i and its value at 2i+1, and a bulk visibility setter.
 */
package o;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

final class FragmentTransitionHelper {
    static final sendFirstI LOLLIPOP_IMPL = Build.VERSION.SDK_INT >= 21 ? new PackageHandler$1() : null;
    static final sendFirstI IMPL = createImpl();

    // Loaded reflectively; null when the class is not available.
    private static sendFirstI createImpl() {
        try {
            return (sendFirstI) Class.forName("o.restoreMap").getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            return null;
        }
    }

    static String findKeyForValue(setPaddingTop<String, String> names, String value) {
        int size = names.size();
        for (int i = 0; i < size; i++) {
            // Scans entries in order and returns the key of the first with an equal value; for the
            // array [a, x, b, y] and value y, i=1 matches at index 3 and returns index 2, b. value
            // must be non-null, since equals is called on it.
            if (value.equals(names.RemoteActionCompatParcelizer[(i << 1) + 1])) {
                return (String) names.RemoteActionCompatParcelizer[i << 1];
            }
        }
        return null;
    }

    static void setupTransitions(Fragment fragment, Fragment otherFragment, boolean useOther, setPaddingTop<String, View> namedViews) {
        if ((useOther ? otherFragment.getEnterTransitionCallback() : fragment.getEnterTransitionCallback()) != null) {
            ArrayList<String> names = new ArrayList<>();
            ArrayList<View> views = new ArrayList<>();
            // A null map counts as empty, so nothing is copied.
            int size = namedViews == null ? 0 : namedViews.size();
            for (int i = 0; i < size; i++) {
                names.add((String) namedViews.RemoteActionCompatParcelizer[i << 1]);
                views.add((View) namedViews.RemoteActionCompatParcelizer[(i << 1) + 1]);
            }
        }
    }

    static void setViews(ArrayList<View> views, int visibility) {
        if (views == null) {
            return;
        }
        for (int index = views.size() - 1; index >= 0; index--) {
            views.get(index).setVisibility(visibility);
        }
    }

    // Drops entries whose value is not a key of the view map.
    static void retainNames(setPaddingTop<String, String> names, setPaddingTop<String, View> namedViews) {
        // Walking from the end means removing entry index never shifts an entry not yet visited.
        for (int index = names.size() - 1; index >= 0; index--) {
            if (!namedViews.containsKey(names.RemoteActionCompatParcelizer[(index << 1) + 1])) {
                names.write(index);
            }
        }
    }
}
