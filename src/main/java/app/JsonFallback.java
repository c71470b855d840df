package app;

/**
 * The text app.StringListConverter falls back to when Gson can't write a list. The converter
 * keeps that text hidden (its decode key and table are the fields it still declares); the table
 * is not in this tree, so the look-up can't be answered: it throws, as o.ReflectionCache's do.
 */
public final class JsonFallback {
    private JsonFallback() {
    }

    public static String value() {
        throw new IllegalStateException("hidden text not decoded");
    }
}
