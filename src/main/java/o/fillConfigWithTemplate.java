/*
 * Counterpart of fillConfigWithIncludeFile: exposes its own ref, an offset and an accept check
 * against such a buffer, builds one from a HashMap and a download callback, and reports readiness
 * and writability.
 */
package o;

import java.util.HashMap;

public interface fillConfigWithTemplate {
    public getRef ref();
    public acquireMainJsUrl withOffset(acquireMainJsUrl bookmark, long offset);
    public long offset(fillConfigWithIncludeFile buf);
    public boolean accepts(fillConfigWithIncludeFile buf);
    public fillConfigWithIncludeFile build(HashMap
        vb, fillConfigWithIncludeFile obj, DownloadStep$MyPluginDownloadCallback listener);
    public getRef read(fillConfigWithIncludeFile obj);
    public boolean isReady();
    public boolean write();
}
