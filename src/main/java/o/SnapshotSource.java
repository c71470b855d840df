/*
 * Exposes a biz handler, a context provider builder and a render call context.
 */
package o;

public interface SnapshotSource {
    ServerApiBizHandler getBizHandler();

    RVEContextProviderBuilder getContextProviderBuilder();

    RenderCallContext getRenderCallContext();
}
