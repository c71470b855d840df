/*
 * Declares suspend-style operations, each taking a Kotlin Continuation and returning Object, that
 * refresh, read as a list, or save an array of action list items.
 */
package o;

import kotlin.Unit;
import com.ixvoza.mpesa.network.logic.entities.ActionListItem;

import java.util.List;

import kotlin.coroutines.Continuation;
public interface ActionListRepository {

    Object refreshActionItems(Continuation<? super Unit> continuation);

    Object getActionItems(Continuation<? super List<ActionListItem>> continuation);

    Object saveActionItems(ActionListItem[] items, Continuation<? super Unit> continuation);
}
