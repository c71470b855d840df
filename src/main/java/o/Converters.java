package o;

/**
 * The requests DAO's (o.logEvent's) converters that o/RequestBinderStatementBinder.java calls
 * statically: a RequestBinder's action kind to its stored text (o.EnumNameUtils); null stays null.
 */
public final class Converters {

    public static String toText(RequestBinder.Action action) {
        return action == null ? null : EnumNameUtils.nameOf(action);
    }
}
