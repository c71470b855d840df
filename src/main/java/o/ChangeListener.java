package o;

public interface ChangeListener extends BaseChangeListener {
    /**
     * This is the only callback declared here beyond those inherited from BaseChangeListener.
     */
    void onChanged(Position position);
}
