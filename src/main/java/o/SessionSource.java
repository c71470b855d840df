package o;

public interface SessionSource {
    /**
     * Both load methods take the FontSpec to load, and load also takes a callback.
     */
    Object loadBlocking(FontSpec font);

    Object getCacheKey();

    Object load(FontSpec font, NameFilter<Object> callback);
}
