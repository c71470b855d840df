package o;

import java.util.List;

import kotlin.jvm.functions.Function2;
public interface Recreator extends BaseScope {
    List<ListItem> createItems(Object context, Function2<? super Receiver, ? super Integer, VoidResult> callback);
}
