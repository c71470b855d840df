package o;

/** The package a PrepareStep starts with. */
public interface AppxPackage {
}
