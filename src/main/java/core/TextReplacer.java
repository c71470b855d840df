package core;

/** Text substitution for the templates (core.TemplateResolver): every occurrence of a placeholder replaced. */
public final class TextReplacer {
    private TextReplacer() {
    }

    /** {@code text} with each {@code target} replaced by {@code replacement} (nothing for null). */
    public static String replace(String text, String target, String replacement) {
        if (text == null || target == null || target.isEmpty()) {
            return text;
        }
        return text.replace(target, replacement == null ? "" : replacement);
    }
}
