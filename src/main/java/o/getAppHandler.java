package o;

import com.ixvoza.mpesa.network.logic.entities.ActionListItem;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The DAO that getGlobalHandler implements (written from its implementation: the methods it overrides).
 */
public interface getAppHandler {
    Object write(ActionListItem[] actionListItemArr, Continuation<? super Unit> cc);
    Object write(Continuation<? super Unit> cc);
    Object MediaBrowserCompat$CustomActionResultReceiver(Continuation<? super List<ActionListItem>> cc);
}

