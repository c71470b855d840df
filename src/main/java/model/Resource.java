package model;

/**
 * A resource entry (a link with its label, icon, detail and a flag), the stored form that model/ResourceItem.kt maps
 * from ({@code ResourceItem(resource)}) and back ({@code toResource()}). Written from that caller (DEVELOPERS.md
 * step 3): the members are the getters and setters it calls.
 */
public class Resource {
    private String uri;
    private String label;
    private String urlIcon;
    private String detail;
    private boolean flagged;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
}
