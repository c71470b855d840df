package o;

/**
 * Plain holder with package-private fields; neither field has a set value until it is assigned.
 */
public class PageState {
    InitState inited;
    String name;

    /** A page whose items have loaded (o/PageChangeHandler.kt enables the pager's back button when it holds any). */
    public static final class Loaded extends PageState {
        private final java.util.List<?> items;

        public Loaded(java.util.List<?> items) {
            this.items = items;
        }

        public java.util.List<?> items() {
            return items;
        }
    }
}
