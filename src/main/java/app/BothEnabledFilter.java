/*
 * Option filter that accepts only options with both primary and secondary enabled.
 */
package app;

public final class BothEnabledFilter implements OptionFilters.Filter
{
    @Override
    public final boolean accepts(final OptionFilters.Options options) {
        return options.primaryEnabled && options.secondaryEnabled;
    }
}
