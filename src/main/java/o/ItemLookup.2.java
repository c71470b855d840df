package o;

/**
 * Looks up an object by name or from items, filtered by a NameFilter.
 */
public interface ItemLookup {
   Object find(String name, NameFilter<? super DefaultJSAPIEventTracker> filter);

   Object find(DefaultJSAPIEventTracker[] items, NameFilter<? super LookupResult> filter);
}
