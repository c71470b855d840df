package o;

import java.util.regex.Pattern;

/** A compiled pattern, as o/DataNode.java's amount filter matches its input against it. */
public final class RegexMatcher {
    public final Pattern pattern;

    public RegexMatcher(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
