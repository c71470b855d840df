package o;

/**
 * The template's optional helper (o/TemplateVersion.java: written to the o.ByteSink after the flag that says it is
 * there, {@code readInto(sink)}, read back with {@code apply(sink)}). Written from that caller (DEVELOPERS.md step 3):
 * the tree names none of its fields, so it adds no bytes of its own.
 */
public class ConfigHelper {
    public ByteSink readInto(ByteSink sink) {
        return sink;
    }

    public void apply(ByteSink sink) {
    }
}
