package o;

/** The image vector that o/VectorImageCache.java caches. */
public interface VectorAsset {
}
