package o;

/** The target configuration that a ViewSizeProvider gives. */
public interface TargetConfig {
}
