/*
 * Marks a method with a string value that is kept at runtime for reflection and shown in generated
 * documentation; value has a default, so it may be omitted.
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD})
@Documented
public @interface MethodName {
    String value() default "";
}
