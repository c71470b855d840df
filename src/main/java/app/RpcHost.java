package app;

/** An RPC host (written from app.ScheduleTypeClickListener, which hands an app.ScheduleTypeHandler its Factory). */
public interface RpcHost {
    /** What makes an RpcHost. */
    interface Factory {
    }
}
