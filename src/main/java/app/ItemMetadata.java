/*
 * Declares an annotation for types, kept at runtime for reflection, holding ids, group, name and
 * tag values and a version that defaults to 1.
 */
package app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ItemMetadata {
    int[] ids() default {};

    String group() default "";

    String name() default "";

    String tag() default "";

    int version() default 1;
}
