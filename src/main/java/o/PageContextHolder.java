package o;

public final class PageContextHolder {
    public final PageContext pageContext;

    public PageContextHolder(PageContext pageContext) {
        NullChecks.checkNotNull(pageContext, "");
        this.pageContext = pageContext;
    }
}
