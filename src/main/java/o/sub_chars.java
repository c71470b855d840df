/*
 * Marker annotation with no members, documented, kept at runtime and itself marked with
 * skipComment.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@skipComment
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
public @interface sub_chars {
}
