package core;

import android.util.Pair;

import java.util.regex.Pattern;

/** The template syntax that core.TemplateResolver reads beside its hidden placeholders. */
public final class TemplateSyntax {
    /** A resource reference in a template, {@code @string/name}: group 1 the type, group 2 the name. */
    public static final Pattern resourcePattern = Pattern.compile("@(string)/([A-Za-z0-9_]+)");

    /** The separator of a value's two parts. */
    private static final String SEPARATOR = "|";

    private TemplateSyntax() {
    }

    /** A value split at its first separator: the part before and the part after (null when there is none). */
    public static Pair<String, String> splitValue(String value) {
        if (value == null) {
            return new Pair<>("", null);
        }
        int at = value.indexOf(SEPARATOR);
        if (at < 0) {
            return new Pair<>(value, null);
        }
        return new Pair<>(value.substring(0, at), value.substring(at + SEPARATOR.length()));
    }
}
