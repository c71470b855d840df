/*
 * Scope type that builds a ListItem list from a context and callback.
 */
package o;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function2;
public interface Recreator extends BaseScope {
    List<ListItem> createItems(Object context, Function2<? super Receiver, ? super Integer, Unit> callback);
}
