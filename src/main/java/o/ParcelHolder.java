/*
 * Holds one ParcelImpl that is created with the holder and kept for its whole lifetime.
 */
package o;

public final class ParcelHolder {
    public final ParcelImpl parcel;

    public ParcelHolder() {
        this.parcel = new ParcelImpl();
    }
}
