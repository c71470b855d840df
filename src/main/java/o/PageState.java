package o;

/**
 * Plain holder with package-private fields; neither field has a set value until it is assigned.
 */
public final class PageState {
    InitState inited;
    String name;
}
