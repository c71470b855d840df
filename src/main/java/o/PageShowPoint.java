/*
 * Two file kinds, each holding its extension; toString returns it, so ZIP prints as ".zip".
 */
package o;

public enum PageShowPoint {
    JSON(".json"),
    ZIP(".zip");

    public final String suffix;

    PageShowPoint(String imageAssetExtension) {
        suffix = imageAssetExtension;
    }

    @Override
    public final String toString() {
        return suffix;
    }
}
