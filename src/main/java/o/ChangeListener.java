package o;

public interface ChangeListener extends BaseListener {
    /**
     * This is the only callback declared here beyond those inherited from BaseListener.
     */
    void onChanged(Position position);
}
