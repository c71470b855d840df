/*
 * Interface for an object that returns a Fragment on request.
 */
package o;

import androidx.fragment.app.Fragment;

public interface FragmentAccessor {

    Fragment getFragment();

}
