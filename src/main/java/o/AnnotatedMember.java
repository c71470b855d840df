package o;

import java.lang.annotation.Annotation;

/** A member whose annotations can be read (o/ElevationFlag.java looks for o.MarkerAnnotation). */
public interface AnnotatedMember {
    <A extends Annotation> A getAnnotation(Class<A> type);
}
