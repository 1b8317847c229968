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
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    protected final Parcel transact(Parcel param) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            remote.transact(1, param, obtain, 0);
            obtain.readException();
        } catch (RuntimeException s) {
            obtain.recycle();
            throw s;
        }
        finally {
            param.recycle();
        }
        return obtain;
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
