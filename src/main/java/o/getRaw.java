package o;

import java.util.Collections;
import java.util.List;

/**
 * The home pages as the app keeps them (o/PageConverter.java makes one from the server's reply, o.isHomePage2): the
 * reply's version ({@code write(version)}) and its categories as pages ({@code read(pages)}, o.normalPage). Written from
 * that caller (DEVELOPERS.md step 3).
 */
public final class getRaw {
    private Integer version;
    private List<normalPage> pages = Collections.emptyList();

    public void write(Integer version) {
        this.version = version;
    }

    public void read(List<normalPage> pages) {
        this.pages = pages == null ? Collections.<normalPage>emptyList() : pages;
    }

    public Integer getVersion() {
        return version;
    }

    public List<normalPage> getPages() {
        return pages;
    }

    @Override
    public String toString() {
        return "getRaw(version=" + version + ", pages=" + pages + ")";
    }
}
