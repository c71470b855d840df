/*
 * Loads a MediaStore thumbnail as an InputStream for a content Uri. create gathers the image
 * header parsers held by the Glide singleton, rejects an empty list, and builds a
 * ThumbnailStreamOpener from them, the given CursorOpener, Glide's write value and the content
 * resolver. loadData opens the stream, looks up orientation only when a stream came back, wraps
 * the stream when orientation is known, and keeps it so cleanup can close it. The nested openers
 * select the video or image thumbnail row whose id is the Uri's last path segment.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class MediaStoreThumbFetcher implements DataFetcher<InputStream> {
    private final Uri uri;
    private InputStream stream;
    private final ThumbnailStreamOpener thumbnailOpener;

    public static MediaStoreThumbFetcher create(Context context, Uri uri,
            CursorOpener cursorOpener) {
        List<ImageHeaderParser> parsers = Glide.get(context).RemoteActionCompatParcelizer
                .MediaBrowserCompat$ItemReceiver
                .MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer.IconCompatParcelizer();
        // An empty parser list fails creation here instead of later during loading.
        if (parsers.isEmpty()) {
            throw new Registry.NoImageHeaderParserException();
        }
        return new MediaStoreThumbFetcher(uri,
                new ThumbnailStreamOpener(parsers, cursorOpener, Glide.get(context).write,
                        context.getContentResolver()));
    }

    private MediaStoreThumbFetcher(Uri uri,
            ThumbnailStreamOpener thumbnailOpener) {
        this.uri = uri;
        this.thumbnailOpener = thumbnailOpener;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        InputStream inputStream;
        try {
            inputStream = thumbnailOpener.open(uri);
            // -1 means no orientation; it stays -1 when open returns null, so null is then passed
            // to onDataReady unwrapped.
            int orientation = -1;
            if (inputStream != null) {
                orientation = thumbnailOpener.getOrientation(uri);
            }
            // Avoid loading the orientation with a second query if the thumbnail is not found.
            if (orientation != -1) {
                inputStream = new OrientedInputStream(inputStream, orientation);
            }
            // Stored before the callback so cleanup can close whichever stream, wrapped or not,
            // was delivered.
            stream = inputStream;
            callback.onDataReady(inputStream);
        } catch (FileNotFoundException e) {
            Log.isLoggable("MediaStoreThumbFetcher", Log.DEBUG);
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // Closing errors are swallowed; if loadData never produced a stream there is nothing to
        // close.
        InputStream current = stream;
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    /**
     * The open runs synchronously inside loadData, so there is nothing in flight to stop.
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public static final class VideoCursorOpener implements CursorOpener {
        private static final String[] PROJECTION = new String[] {MediaStore.Video.Thumbnails.DATA};
        private final ContentResolver resolver;

        public VideoCursorOpener(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Cursor openCursor(Uri uri) {
            // For example a Uri ending in /media/42 yields the id 42.
            String videoId = uri.getLastPathSegment();
            return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION,
                    "kind = 1 AND video_id = ?", new String[] {videoId}, null);
        }
    }

    public static final class ImageCursorOpener implements CursorOpener {
        private static final String[] PROJECTION = new String[] {MediaStore.Images.Thumbnails.DATA};
        private final ContentResolver resolver;

        public ImageCursorOpener(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Cursor openCursor(Uri uri) {
            String fileId = uri.getLastPathSegment();
            return resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION,
                    "kind = 1 AND image_id = ?", new String[] {fileId}, null);
        }
    }
}
