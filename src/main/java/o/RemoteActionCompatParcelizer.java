/*
 * Adapts MediaBrowser.ItemCallback events to a plain listener. wrap builds the adapter, which
 * writes each loaded item into a Parcel and forwards errors unchanged.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class RemoteActionCompatParcelizer {
    public static Object wrap(ItemListener callback) {
        return new IconCompatParcelizer<>(callback);
    }

    static class IconCompatParcelizer<T extends ItemListener> extends MediaBrowser.ItemCallback {
        protected final T callback;

        public IconCompatParcelizer(T callback) {
            this.callback = callback;
        }

        @Override
        public void onItemLoaded(MediaBrowser.MediaItem item) {
            // A null item is forwarded as a null Parcel, not an empty one.
            if (item == null) {
                this.callback.onItemLoaded(null);
            } else {
                // The Parcel comes from the platform pool and nothing here recycles it, so the
                // listener owns it. Its data position sits after the written item, so a reader
                // must rewind before reading.
                Parcel parcel = Parcel.obtain();
                item.writeToParcel(parcel, 0);
                this.callback.onItemLoaded(parcel);
            }
        }

        @Override
        public void onError(String errorCode) {
            callback.onError(errorCode);
        }
    }

    public interface ItemListener {
        void onItemLoaded(Parcel parcel);

        void onError(String errorCode);
    }
}
