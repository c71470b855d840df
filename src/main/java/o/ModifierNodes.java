package o;

/** Holder of the modifier node types; o/NodeKind.java is a Kind. */
public final class ModifierNodes {
    private ModifierNodes() {
    }

    public interface Kind {
    }
}
