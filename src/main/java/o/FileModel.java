/*
 * Holds the state of one file as records, extension and entry lists, flags and a length that
 * starts at -1. clone is Object's shallow copy, so a clone shares every list and record with the
 * original.
 */
package o;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileModel implements Cloneable {
    private List<GriverAboutUrlExtension> extensions = new ArrayList();
    private List<EntryRecord> entries = new ArrayList();
    private ExtraRecord extraRecord = new ExtraRecord();
    public File file;
    public DirectoryRecord directory = new DirectoryRecord();
    public boolean enabled;
    public EndRecord endRecord = new EndRecord();
    public ResourceConstants resourceConstants = new ResourceConstants();
    public LocatorRecord locator = new LocatorRecord();
    public boolean extended = false;
    private long maxLength = -1;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
