/*
 * Plain mutable holder of layout values (margins, size, gravity, positions, duration and two
 * flags) with no behaviour.
 */
package app;

public final class StatusBarHeightParams {
    public int topMargin;
    public int width;
    public int[] positions;
    public int leftMargin;
    public int height;
    public int gravity;
    public int bottomMargin;
    public int rightMargin;
    public int duration;
    public boolean visible;
    public boolean enabled;
}
