/*
 * Wraps one non-null PageContext in a final public field; null is rejected at construction.
 */
package o;

import com.alibaba.ariver.app.api.PageContext;

import kotlin.jvm.internal.Intrinsics;

public final class PageContextHolder {
    public final PageContext pageContext;

    public PageContextHolder(PageContext pageContext) {
        Intrinsics.checkNotNull(pageContext, "");
        this.pageContext = pageContext;
    }
}
