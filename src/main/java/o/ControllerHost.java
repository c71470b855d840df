package o;

import android.view.View;

/** What holds an item controller's card (o/GroupItemController.java): the card's view, which the controller shows and hides. */
public interface ControllerHost {
    View getView();
}
