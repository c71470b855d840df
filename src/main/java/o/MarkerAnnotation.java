package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The marker that o/ElevationFlag.java looks for on a member. */
@Retention(RetentionPolicy.RUNTIME)
public @interface MarkerAnnotation {
}
