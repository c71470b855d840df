package o;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class JsonResponseConverter<T> implements BodyConverter {
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    JsonResponseConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        GriverCreateDialogParam body = (GriverCreateDialogParam) value;
        JsonReader newJsonReader = this.gson.newJsonReader(body.reader == null ? body.reader = new GriverCreateDialogParam.CharsetReader(body.source(), body.charset()) : body.reader);
        try {
            T read = this.adapter.read(newJsonReader);
            if (newJsonReader.peek() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            body.close();
        }
    }
}
