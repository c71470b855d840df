package o;

/** The map of locals that a LocalNode gives. */
public interface LocalMap {
}
