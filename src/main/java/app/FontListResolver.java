/*
 * Walks a font list in order and picks the first font whose typeface can be had now, following
 * each font's loading strategy. Blocking and optional-local fonts are looked up in a shared
 * typeface cache under its lock, loaded on a miss and written back; async fonts are only looked
 * up, and misses are gathered into a pending list returned beside the result. If no font gives a
 * typeface, the fallback function builds the result from the request.
 */
package app;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class FontListResolver {
    // Returns the first font that can be used right away, together with the asynchronous fonts
    // met before it; falls back to the default typeface when none is usable.
    static final ValuePair<List<FontItem>, Object> firstAvailable(List<? extends FontItem> fonts, TypefaceRequestData request, TypefaceCache dataRef, FontLoader untypedResolver, Function1<? super TypefaceRequestData, ? extends Object> result) {
        // Stays null until the first async font missing from the cache, so callers get null rather
        // than an empty list when nothing is pending.
        List<FontItem> pendingFonts = null;
        int index = 0;
        int size = fonts.size();
        while (true) {
            if (index >= size) {
                // Reached only after every font was passed over.
                return new ValuePair<>(pendingFonts, result.invoke(request));
            }
            FontItem font = fonts.get(index);
            int strategy = font.loadingStrategy();
            if (LoadingStrategy.matches(strategy, LoadingStrategy.Companion.blocking())) {
                Object typeface = null;
                boolean cached = false;
                // The result cache is checked before the permanent cache; an entry found in
                // either, even one holding null, counts as cached and skips loading.
                synchronized (dataRef.lock) {
                    TypefaceCache.Key key = new TypefaceCache.Key(font, untypedResolver.cacheKey());
                    TypefaceCache.Entry entry = dataRef.resultCache.get(key);
                    if (entry == null) {
                        entry = dataRef.permanentCache.get(key);
                    }
                    if (entry != null) {
                        typeface = entry.result;
                        cached = true;
                    } else {
                        Unit unit = Unit.INSTANCE;
                    }
                }
                if (!cached) {
                    try {
                        // The load runs outside the lock, so the cache is not held while a font
                        // loads.
                        typeface = untypedResolver.load(font);
                    } catch (Exception e) {
                        throw new IllegalStateException("Unable to load font " + font, e);
                    }
                    TypefaceCache.put(dataRef, font, untypedResolver, typeface);
                }
                if (typeface != null) {
                    return new ValuePair<>(pendingFonts, TypefaceSynthesizer.synthesize(request.synthesis, typeface, font, request.weight, request.style));
                }
                // A blocking font left with no typeface, whether just loaded or cached as null,
                // ends the whole search with this exception.
                throw new IllegalStateException("Unable to load font " + font);
            } else if (LoadingStrategy.matches(strategy, LoadingStrategy.Companion.optionalLocal())) {
                Object typeface = null;
                boolean cached = false;
                synchronized (dataRef.lock) {
                    TypefaceCache.Key key = new TypefaceCache.Key(font, untypedResolver.cacheKey());
                    TypefaceCache.Entry entry = dataRef.resultCache.get(key);
                    if (entry == null) {
                        entry = dataRef.permanentCache.get(key);
                    }
                    if (entry != null) {
                        typeface = entry.result;
                        cached = true;
                    } else {
                        Unit unit = Unit.INSTANCE;
                    }
                }
                // Any throwable from the loader becomes a failure value instead of escaping, so an
                // optional font never stops the search.
                if (!cached) {
                    try {
                        Result.Companion companion = Result.Companion;
                        typeface = untypedResolver.load(font);
                    } catch (Throwable th) {
                        Result.Companion companion = Result.Companion;
                        Intrinsics.checkNotNull(th, "");
                        typeface = ResultKt.createFailure(th);
                    }
                    // A failed optional load is cached as a missing typeface.
                    if (typeface instanceof Result.Failure) {
                        typeface = null;
                    }
                    // Storing null lets later calls find the entry cached, skip the load and move
                    // straight on to the next font.
                    TypefaceCache.put(dataRef, font, untypedResolver, typeface);
                }
                if (typeface != null) {
                    return new ValuePair<>(pendingFonts, TypefaceSynthesizer.synthesize(request.synthesis, typeface, font, request.weight, request.style));
                }
            } else if (LoadingStrategy.matches(strategy, LoadingStrategy.Companion.async())) {
                // Async fonts are never loaded here; only an existing cache entry is used.
                TypefaceCache.Entry entry = dataRef.get(font, untypedResolver);
                if (entry == null) {
                    if (pendingFonts == null) {
                        pendingFonts = ListUtils.mutableListOf(new FontItem[]{font});
                    } else {
                        pendingFonts.add(font);
                    }
                } else {
                    boolean missing = true;
                    if (entry.result != null) {
                        missing = false;
                    }
                    // A cached entry holding null is passed over. Example: fonts [async A not
                    // cached, optional B whose load throws, blocking C] return pending [A] with C
                    // synthesized, and B stays cached as null.
                    if (!(missing || entry.result == null)) {
                        return new ValuePair<>(pendingFonts, TypefaceSynthesizer.synthesize(request.synthesis, entry.result, font, request.weight, request.style));
                    }
                }
            } else {
                // Any strategy other than the three matched above is rejected.
                throw new IllegalStateException("Unknown font type " + font);
            }
            index++;
        }
    }
}
