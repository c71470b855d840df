/*
 * Binder interface that carries the names passed to onInvalidation across processes. Stub is the
 * receiving side and Proxy the sending side, and asInterface picks between them. Both sides use
 * the same descriptor string as the interface token and transaction code 1 for the call.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    void onInvalidation(String[] names) throws RemoteException;

    public static abstract class Stub extends Binder implements InvalidationCallback {
        static final class Proxy implements InvalidationCallback {
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // o.InvalidationCallback
            public final void onInvalidation(String[] names) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(names);
                    // Flag 1 makes this a one-way call, so no reply parcel is passed and the call
                    // returns without waiting for the receiver.
                    this.remote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        public static InvalidationCallback asInterface(IBinder binder) {
            // A null binder gives null rather than a Proxy.
            if (binder == null) {
                return null;
            }
            // Returns the local object when the binder lives in this process and implements the
            // interface; otherwise the binder is wrapped in a Proxy.
            IInterface local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            return (local == null || !(local instanceof InvalidationCallback)) ? new Proxy(binder) : (InvalidationCallback) local;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 through 16777215 must carry the matching interface token, or
            // enforceInterface throws.
            if (code > 0 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            }
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                onInvalidation(data.createStringArray());
                return true;
            }
        }
    }
}
