package o;

/**
 * The target of a compiled function reference (o/ReflectedStringGetter.kt: a bound reference to the owner's
 * text, whose name and signature are hidden strings): the reference reads the text through the owner's static
 * accessor. Written from that reference (DEVELOPERS.md step 3): the owner implements the body.
 */
public interface ReferenceOwner {
    String text();

    static String textOf(ReferenceOwner owner) {
        return owner.text();
    }
}
