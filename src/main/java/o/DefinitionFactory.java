/*
 * Builds a Glide Transition for result type R from the DataSource the data came from.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

public interface DefinitionFactory<R> {
    Transition<R> create(DataSource resolver);
}
