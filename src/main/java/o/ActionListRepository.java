package o;

import com.ixvoza.mpesa.network.logic.entities.ActionListItem;

import java.util.List;

public interface ActionListRepository {

    Object refreshActionItems(NameFilter<? super EmptyResult> continuation);

    Object getActionItems(NameFilter<? super List<ActionListItem>> continuation);

    Object saveActionItems(ActionListItem[] items, NameFilter<? super EmptyResult> continuation);
}
