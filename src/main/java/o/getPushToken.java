/*
 * Abstract handle for managing loaders tied to an owner that also provides a ViewModelStore.
 * Callers obtain one through wrap, start loaders through initLoader with a callbacks object, and
 * release them through destroy.
 */
package o;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import androidx.lifecycle.ViewModelStoreOwner;
public abstract class getPushToken {


    public static <T extends getPlayAdId & ViewModelStoreOwner> getPushToken
    wrap(T owner) {
        // The owner serves twice, once as itself and once as the source of the ViewModelStore.
        return new getRawReferrer(owner, owner.getViewModelStore());
    }


    /**
     * The callbacks build a loader, receive its data, and learn when that data is reset.
     */
    public interface LoaderCallbacks<D> {

        removeRawReferrer<D> onCreateLoader(int id, Bundle args);


        void onLoadFinished(removeRawReferrer<D> loader, D data);


        void onLoaderReset(removeRawReferrer<D> loader);
    }


    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);


    public abstract void destroy();


    public abstract <D> removeRawReferrer<D> initLoader(Bundle args, LoaderCallbacks<D> callbacks);
}
