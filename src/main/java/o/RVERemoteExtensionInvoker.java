/*
 * Screens each request and forwards it to the held BaseManifest. read first calls isAllowed and
 * returns early on refusal, then routes the request by isEnabled to send or perform. Two static
 * counters, shared by all instances, advance on each call, and their parity selects branches.
 */
package o;

import app.BaseRequest;

/**
 * A {@link RVEContextUtil} that checks each incoming request and hands it to
 * the {@link BaseManifest} for dispatch.
 */
public final class RVERemoteExtensionInvoker implements RVEContextUtil {

    /**
     * Updates store values modulo 128, keeping both counters within 0 to 127.
     */
    private static int writeCounter = 1;
    private final BaseManifest manifest;
    private static int readCounter;

    RVERemoteExtensionInvoker(BaseManifest manifest) {
        this.manifest = manifest;
    }

    /**
     * Returns whether the request may be dispatched: pending requests always
     * pass, others only when the manifest does not list their component name.
     */
    private boolean isAllowed(BaseRequest request) {
        int branch;
        try {
            int next = writeCounter + 19;
            readCounter = next % 128;
            // Example: writeCounter 1 gives 20, so readCounter becomes 20 and branch is 60.
            branch = next % 2 != 0 ? 33 : 60;
        } catch (Exception e) {
            throw e;
        }

        boolean allowed = true;
        int fallback = 95;
        if (branch != 60) {
            boolean pending = request.isTracked();
            int result;
            try {
                int unused = 95 / 0;
                result = !pending ? 51 : 86;
            } catch (Throwable e) {
                throw e;
            }
            if (result == 86) {
                return allowed;
            }
        } else if ((!request.isTracked() ? 39 : fallback) != 39) {
            return allowed;
        }

        // A listed request type is refused only when readCounter plus 83 is odd.
        if (BaseManifest.read(request.getRequestType().name())) {
            int next = readCounter + 83;
            writeCounter = next % 128;
            if (next % 2 != 0) {
                allowed = false;
            }
        }
        return allowed;
    }

    @Override
    public final void read(BaseRequest request, RemoteReplyHandler handler) {
        int next = writeCounter + 7;
        readCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            boolean allowed = this.isAllowed(request);
            try {
                int unused = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!allowed) {
                return;
            }
        } else if (!this.isAllowed(request)) {
            return;
        }

        // Disabled requests go to send by type name; enabled ones reach perform, which also gets
        // the URL.
        if ((request.isEnabled() ? 49 : 57) != 49) {
            this.manifest.send(request, handler, request.getRequestType().name());
            return;
        }

        int counter = readCounter + 85;
        writeCounter = counter % 128;
        int parity = counter % 2;
        this.manifest.perform(request.url, request, handler, request.getRequestType().name());
    }
}
