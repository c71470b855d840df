/*
 * Callback for tab clicks and reselections, each receiving a setPageToTop argument.
 */
package o;

public interface sendTabClickToRender {
    void onTabClick(setPageToTop page);

    void onTabReselect(setPageToTop page);
}
