package app;

// What app/PageParser.java makes of the page reply: the reply's info and its one page.
public final class PageResult {
    private String info;
    private Page page;

    public final String getInfo() {
        return info;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final Page getPage() {
        return page;
    }

    public final void setPage(Page page) {
        this.page = page;
    }
}
