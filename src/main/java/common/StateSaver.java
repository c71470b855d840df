/*
 * Converts a value to a saveable form within a SaverScope and back.
 */
package common;

import androidx.compose.runtime.saveable.SaverScope;

public interface StateSaver<Original, Saveable> {
    Original restore(Saveable saveable);

    Saveable save(SaverScope scope, Original original);
}
