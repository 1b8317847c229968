/*
 * Client-side binder base: keeps the remote binder and descriptor, hands subclasses a request
 * parcel stamped with that descriptor, and makes synchronous calls.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

public class BinderProxy implements IInterface {

    @NonNull
    private final IBinder remote;

    @NonNull
    private final String descriptor;

    @NonNull
    protected final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Always recycles data. It sends with the first call code and no flags, so it blocks for the
     * reply, and readException rethrows errors from the remote side. The caller must recycle the
     * returned reply.
     */
    protected final Parcel transact(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        }
        finally {
            data.recycle();
        }
        return reply;
    }


    protected BinderProxy(@NonNull IBinder remote, @NonNull String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
