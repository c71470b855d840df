package o;

import com.google.gson.Gson;

import java.util.List;

/**
 * The requests DAO's (o.logEvent's) converter of a RequestBinder's list column to its stored JSON
 * text, as o/RequestBinderStatementBinder.java calls it (`read(list)`); null stays null.
 */
public final class RequestValuesConverter {
    private final Gson gson = new Gson();

    public final String read(List<String> values) {
        return values == null ? null : gson.toJson(values);
    }
}
