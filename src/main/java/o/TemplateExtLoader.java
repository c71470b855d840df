package o;

/** Supertype of o/TimestampSource.java. */
public interface TemplateExtLoader {
}
