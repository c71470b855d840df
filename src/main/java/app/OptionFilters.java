package app;

/**
 * A filter over two option flags (app/BothEnabledFilter.java: {@code accepts(options)} reads
 * {@code primaryEnabled} and {@code secondaryEnabled}). Written from its one caller.
 */
public final class OptionFilters {
    private OptionFilters() {
    }

    /** Decides whether a pair of option flags is accepted. */
    public interface Filter {
        boolean accepts(Options options);
    }

    /** The two flags a filter reads. */
    public static final class Options {
        public final boolean primaryEnabled;
        public final boolean secondaryEnabled;

        public Options(boolean primaryEnabled, boolean secondaryEnabled) {
            this.primaryEnabled = primaryEnabled;
            this.secondaryEnabled = secondaryEnabled;
        }
    }
}
