/*
 * Declares a final, empty subclass of the AndroidX FragmentManager, adding no behavior.
 */
package app;

import androidx.fragment.app.FragmentManager;

public final class AppFragmentManager extends FragmentManager {}
