package o;

public final class ModeHolder {
    private final ModeSettings mode;

    public ModeHolder(ModeSettings mode) {
        this.mode = mode;
    }
}
