package core;

import java.util.Comparator;

/**
 * The order in which core.TemplateResolver.buildUrl puts parameters into a URL: longer keys first, so that a key
 * that contains another is replaced before it; then in text order.
 */
public final class ParamKeyComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        int byLength = Integer.compare(b.length(), a.length());
        return byLength != 0 ? byLength : a.compareTo(b);
    }
}
