package o;

import java.util.List;

public interface Recreator extends BaseScope {
    List<ListItem> createItems(Object context, TwoArgFunction<? super Receiver, ? super Integer, VoidResult> callback);
}
