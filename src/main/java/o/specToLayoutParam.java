/*
 * Declares a generic callback that writes a value to a file with Glide Options and reports a
 * boolean.
 */
package o;

import com.bumptech.glide.load.Options;
import java.io.File;

public interface specToLayoutParam<T> {
    boolean write(T value, File file, Options decider);
}
