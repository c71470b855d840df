package o;

/** The value that a ValueReceiver receives. */
public interface getInstanceTypeFromParam {
}
