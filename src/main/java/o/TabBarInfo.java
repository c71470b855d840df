/*
 * Immutable holder of one EngineInitState and four PageLoadState values. The values are set once
 * through the package-private constructor, so only code in package o can create it.
 */
package o;

public final class TabBarInfo {

    public final EngineInitState failed;
    public final PageLoadState loadedFirst;
    public final PageLoadState loadedSecond;
    public final PageLoadState loadedThird;
    public final PageLoadState loadedFourth;

    TabBarInfo(EngineInitState failed, PageLoadState first, PageLoadState second,
            PageLoadState third, PageLoadState fourth) {
        this.failed = failed;
        this.loadedFirst = first;
        this.loadedSecond = second;
        this.loadedThird = third;
        this.loadedFourth = fourth;
    }

}
