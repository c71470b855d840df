/*
 * Runs a page batch or collects stored pages, reporting through callbacks.
 */
package o;

import java.util.List;

public interface RVEDefaultThreadServiceImpl {
    public Object run(Page[] pageModels, Callback<? super Result> callback);
    public Object collect(Callback<? super List<Page>> callback);
}
