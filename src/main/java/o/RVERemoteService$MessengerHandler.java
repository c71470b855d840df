package o;

import java.util.List;

public interface RVERemoteService$MessengerHandler {
    Object insertAll(ItemEntity[] items, NameFilter<? super EmptyResult> nameFilter);

    Object getAll(NameFilter<? super List<ItemEntity>> nameFilter);
}
