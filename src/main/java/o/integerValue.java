/*
 * Appends added objects to a fixed 128-slot array at the inherited write index. chain pairs this
 * instance with another isAppIdInList inside an isAppInList.
 */
package o;

final class integerValue extends subString implements isAppIdInList {

    final Object[] buffer;

    integerValue() {
        buffer = new Object[128];
    }

    @Override
    public final void add(Object obj) {

        buffer[write++] = obj;

    }

    @Override
    public final isAppIdInList chain(isAppIdInList bundleDbHelper) {

        return new isAppInList(0, this, bundleDbHelper);

    }

}
