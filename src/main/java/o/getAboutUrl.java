/*
 * Immutable holder of a Charset, an int limit and an enabled flag. All three are set in the
 * constructor and read through public final fields.
 */
package o;

import java.nio.charset.Charset;

public final class getAboutUrl {
    public final Charset charset;
    public final int limit;
    public final boolean enabled;

    public getAboutUrl(Charset charset, int i, boolean z) {
        this.charset = charset;
        this.limit = i;
        this.enabled = z;
    }
}
