/*
 * An unchecked Android runtime exception that carries only a message.
 */
package o;

import android.util.AndroidRuntimeException;

public final class getPayloadFromContentProviderDefault extends AndroidRuntimeException {
    public getPayloadFromContentProviderDefault(String str) {
        super(str);
    }
}
