/*
 * Passes one parcelizer to second twice and feeds both results, together with the parcelizer, into
 * first.read.read.
 */
package o;

public final class DelegatingEncoder implements setLayoutResource.write {
    public final setMeasureWithLargestChildEnabled.read first;
    public final setLayoutResource second;

    @Override
    public final boolean RemoteActionCompatParcelizer(setLayoutResource.RemoteActionCompatParcelizer parcelizer) {
        // Arguments are evaluated left to right, so second.read runs before
        // second.RemoteActionCompatParcelizer, and true is reported whenever the call returns.
        this.first.read.read(parcelizer, this.second.read(parcelizer), this.second.RemoteActionCompatParcelizer(parcelizer));
        return true;
    }

    public DelegatingEncoder(setMeasureWithLargestChildEnabled.read first, setLayoutResource second) {
        this.first = first;
        this.second = second;
    }
}
