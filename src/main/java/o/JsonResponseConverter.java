/*
 * Retrofit converter that reads a response body as JSON into a value of T through the given Gson
 * type adapter, and fails if anything follows that value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class JsonResponseConverter<T> implements Converter {
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    JsonResponseConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        JsonReader newJsonReader = this.gson.newJsonReader(body.charStream());
        try {
            T read = this.adapter.read(newJsonReader);
            // A second top-level value or other trailing tokens leave the reader short of
            // END_DOCUMENT, which raises JsonIOException instead of being ignored.
            if (newJsonReader.peek() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            body.close();
        }
    }
}
