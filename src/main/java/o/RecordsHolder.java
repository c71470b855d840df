/*
 * Package-private subclass of RecordsBase with only an empty public constructor.
 */
package o;

class RecordsHolder extends RecordsBase {
    public RecordsHolder() {
    }
}
