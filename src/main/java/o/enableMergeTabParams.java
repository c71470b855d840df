/*
 * Extends setPageToTop and nests a Callback that receives boolean changes.
 */
package o;

public interface enableMergeTabParams extends setPageToTop {

    public interface Callback {
        void onChanged(boolean value);
    }
}
