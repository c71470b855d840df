/*
 * Reads a two-number point, bare or wrapped in a JSON array, and scales it from percent by the
 * given factor.
 */
package o;

import java.io.IOException;

public final class PointValueParser implements ValueParser {
    public static final PointValueParser INSTANCE = new PointValueParser();

    private PointValueParser() {
    }

    @Override
    public final Object parse(JsonTokenReader jsonReader, float f) throws IOException {
        boolean isArray = jsonReader.peek() == JsonTokenReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        float x = (float) jsonReader.nextDouble();
        float y = (float) jsonReader.nextDouble();
        // Values after the first two are discarded so that endArray finds the array's end.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (isArray) {
            jsonReader.endArray();
        }
        // Example: [50, 20] with f = 2 gives (50/100*2, 20/100*2) = (1.0, 0.4).
        return new FontBar((x / 100.0f) * f, (y / 100.0f) * f);
    }
}
