package app;

/**
 * The owner of the callback that app/RpcConfigClickListener.java reports its clicks to ({@code RpcRegion.Callback}):
 * written from that one caller, with the callback alone.
 */
public final class RpcRegion {
    private RpcRegion() {
    }

    /** Takes a click with the builder its listener holds (o.RVRpcConfig$Builder.read). */
    public interface Callback {
        void onClick(o.RVRpcConfig$Builder builder);
    }
}
