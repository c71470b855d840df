package o;

/** A loader's state (o.ContainerState's, and the PIN loader's overlay: its text and whether its icon shows). */
public final class LoaderState {
    private String text;
    private boolean showIcon;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getShowIcon() {
        return showIcon;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }
}
