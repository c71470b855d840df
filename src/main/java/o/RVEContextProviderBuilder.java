package o;

/**
 * The context provider's builder under the name o/SnapshotSource.java gives it: the same builder that
 * o.setHasJSAPIError hands out beside its ServerApiBizHandler and RenderCallContext (its
 * {@code RemoteActionCompatParcelizer()}), so it is that builder's type and adds nothing.
 */
public interface RVEContextProviderBuilder extends RVEContextProviderImpl$Builder {
}
