/*
 * Loads a font either blocking or through a coroutine continuation, with an accompanying cache
 * key.
 */
package o;


import kotlin.coroutines.Continuation;
public interface SessionSource {
    Object loadBlocking(FontSpec font);

    Object getCacheKey();

    Object load(FontSpec font, Continuation<Object> callback);
}
