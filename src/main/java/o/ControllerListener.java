package o;

/** Told when an item controller's card takes a new state (o.ItemController.setState), to show it. */
public interface ControllerListener {
    void onStateChanged(ItemController controller, CardItem.State state);
}
