package common;

/**
 * save turns a value into its saveable form within a scope, and restore turns it back.
 */
public interface StateSaver<Original, Saveable> {
    Original restore(Saveable saveable);

    Saveable save(SaveScope scope, Original original);
}
