/*
 * Queries offset, flags, read reference and write status for a given fillConfigWithTemplate, plus
 * a conversion hook.
 */
package o;

public interface fillConfigWithIncludeFile {
    public long offset(fillConfigWithTemplate bufID);
    public int flags(fillConfigWithTemplate bufID);
    public getRef read(fillConfigWithTemplate bufID);
    public boolean write(fillConfigWithTemplate bufID);
    public Object convert(onAppLoad bookmark);
}
