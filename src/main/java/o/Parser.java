package o;

public interface Parser {
    Object write(NameFilter<? super AppUIContext> filter);

    interface Factory {
        Parser create(ErrorViewSource errorView, DynamicPluginsSource dynamicPlugins);
    }
}
