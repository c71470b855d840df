/*
 * Converts several sources into ExtensionOpt.MethodInvokeOptimizer values, or copies an event onto
 * an existing one. The sources are a resource package snapshot, an interceptor, a SPA prepare
 * event and a remote call. Each builder fills only the constructor slots its source supplies and
 * passes null for the rest, and the tenth constructor argument is null in every call shown. The
 * two static counters are shared by all methods and stepped modulo 128 along the way.
 */
package o;

// MethodInvoke 数据转换 extensionOpt
public final class IBridgeDSLProxy {
    /**
     * Shared by every method here; each update stores a value modulo 128.
     */
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    /**
     * Walks snapshot to web to ref and returns null as soon as either link is missing, so callers
     * must handle a null result. Otherwise the ref is handed to fromRead.
     */
    public static final ExtensionOpt.MethodInvokeOptimizer fromSnapshot(ResourcePackageSnapshot snapshot) {
        int i = secondaryCounter + 15;
        primaryCounter = i % 128;
        int i2 = i % 2;
        ResourcePackageSnapshot.Web web = snapshot.getWeb();
        if (web == null) {
            return null;
        }
        int i3 = secondaryCounter + 19;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        ResourcePackageSnapshot.Ref ref = web.getRef();
        if (ref == null) {
            return null;
        }
        int i5 = primaryCounter + 65;
        secondaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            ExtensionOpt.MethodInvokeOptimizer opt = fromRead(ref);
            Object obj = null;
            obj.hashCode();
            return opt;
        }
        return fromRead(ref);
    }

    /**
     * Maps the ref's fields positionally into the ten-argument constructor. The kind is passed as
     * its getValue() result, not as the object itself.
     */
    private static ExtensionOpt.MethodInvokeOptimizer fromRead(ResourcePackageSnapshot.Ref ref) {
        int i = secondaryCounter + 41;
        primaryCounter = i % 128;
        int i2 = i % 2;
        ResourcePackageSnapshot.Detail detail = ref.getDetail();
        // Detail is optional: a null detail yields a null ninth argument instead of a failure.
        String detailValue;
        if (detail != null) {
            int i3 = secondaryCounter + 87;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
            detailValue = detail.getValue();
        } else {
            detailValue = null;
        }
        return new ExtensionOpt.MethodInvokeOptimizer(ref.getName(), ref.getPath(), ref.getTag(), ref.getTimestamp(), ref.getSource(), ref.getKind().getValue(), ref.getVersion(), ref.getKey(), detailValue, null);
    }

    /**
     * Only the eighth and ninth constructor arguments come from the interceptor, its name and
     * value; the first seven and the last are null.
     */
    public static final ExtensionOpt.MethodInvokeOptimizer fromInterceptor(TinyCheckAppXInterceptor interceptor) {
        ExtensionOpt.MethodInvokeOptimizer opt = new ExtensionOpt.MethodInvokeOptimizer(null, null, null, null, null, null, null, interceptor.getName(), interceptor.getValue(), null);
        int i = secondaryCounter + 25;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return opt;
        }
        int i2 = 83 / 0;
        return opt;
    }

    /**
     * Name, path and tag come from the event, and the fourth slot gets StringUtils2.write(), the
     * same value applySpaEvent passes to setTimestamp.
     */
    public static final ExtensionOpt.MethodInvokeOptimizer fromSpaEvent(PrepareSpaEvent event) {
        ExtensionOpt.MethodInvokeOptimizer opt = new ExtensionOpt.MethodInvokeOptimizer(event.getName(), event.getPath(), event.getTag(), StringUtils2.write(), null, null, null, null, null, null);
        int i = secondaryCounter + 119;
        primaryCounter = i % 128;
        int i2 = i % 2;
        return opt;
    }

    /**
     * Mutates and returns the same opt instance instead of building a new one. Only name, path,
     * tag and timestamp are overwritten, so fields already set, such as those from fromRemoteCall,
     * are kept.
     */
    public static final ExtensionOpt.MethodInvokeOptimizer applySpaEvent(PrepareSpaEvent event, ExtensionOpt.MethodInvokeOptimizer opt) {
        int i = primaryCounter + 93;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        opt.setName(event.getName());
        opt.setPath(event.getPath());
        opt.setTag(event.getTag());
        opt.setTimestamp(StringUtils2.write());
        int i3 = primaryCounter + 9;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return opt;
    }

    /**
     * Reads call.getCallback() several times and assumes each call gives the same callback as the local
     * copy.
     */
    public static final ExtensionOpt.MethodInvokeOptimizer fromRemoteCall(remoteCall call) {
        registerCallback callback = call.getCallback();
        // Kind is read from the local callback copy, while source, version, key and value are read
        // again through call.getCallback(). The first four slots stay null.
        ExtensionOpt.MethodInvokeOptimizer opt = new ExtensionOpt.MethodInvokeOptimizer(null, null, null, null, call.getCallback().getSource(), callback.getKind(), call.getCallback().getVersion(), call.getCallback().getKey(), call.getCallback().getValue(), null);
        int i = secondaryCounter + 49;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return opt;
        }
        Object obj = null;
        obj.hashCode();
        return opt;
    }
}
