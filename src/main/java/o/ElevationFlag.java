/*
 * Records once whether a member carries MarkerAnnotation, next to a mutable enabled flag that
 * starts as false.
 */
package o;

public final class ElevationFlag {
    public final boolean hasAnnotation;

    public boolean enabled;

    public ElevationFlag(AnnotatedMember member) {
        this.enabled = false;

        this.hasAnnotation = member.getAnnotation(MarkerAnnotation.class) != null;
    }

}
