/*
 * A listener that ignores the request it is given and passes its stored source on to another
 * listener of the same type.
 */
package o;

public final class GravityForwarder implements CameraControlInternal$CameraControlException.read {
    public final ImageSourceWrapper gravity;
    public final CameraControlInternal$CameraControlException.read read;

    public GravityForwarder(ImageSourceWrapper source, CameraControlInternal$CameraControlException.read read) {
        this.gravity = source;
        this.read = read;
    }

    @Override
    public final void RemoteActionCompatParcelizer(CameraControlInternal$CameraControlException request) {
        ImageSourceWrapper source = gravity;
        // The delegate always receives the source given at construction, never the incoming
        // request.
        this.read.RemoteActionCompatParcelizer(source);
    }
}
