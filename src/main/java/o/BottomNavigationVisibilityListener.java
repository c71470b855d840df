package o;

/**
 * Follows a {@link BottomNavigationHost} and shows or hides the bottom navigation with it.
 */
public interface BottomNavigationVisibilityListener {
}
