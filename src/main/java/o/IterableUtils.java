/*
 * Runs a consumer over each element of an iterable, handing supported types to a specialized
 * traversal instead of the plain loop.
 */
package o;

public final class IterableUtils<T> {
    public static void forEach(Iterable iterable, ValueConsumer list) {
        if (DefaultSubPackageDownloader.supportedType.isInstance(iterable)) {
            DefaultSubPackageDownloader.forEachElement(iterable, list);
            return;
        }
        for (Object o1 : iterable) {
            list.consume(o1);
        }
    }
}
