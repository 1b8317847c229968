/*
 * Binder interface for a single remote call that sends a Bundle and receives a Bundle back. The
 * stub turns an IBinder into this interface, and its proxy sends each request through BinderProxy.
 * Both use the same interface descriptor.
 */
package install.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxy;
import ipc.BinderStub;
import ipc.ParcelHelper;

public interface InstallReferrerService extends IInterface {

    Bundle request(Bundle params) throws RemoteException;

    abstract class InstallReferrerServiceStub extends BinderStub implements InstallReferrerService{

        public InstallReferrerServiceStub() {
            super("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        }

        /**
         * Returns null for a null binder, and the local object when the binder belongs to this
         * process and implements the interface. Otherwise it returns a proxy that forwards calls
         * across processes.
         */
        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (iInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) iInterface;
            }
            return new InstallReferrerServiceProxy(binder);
        }

        public static class InstallReferrerServiceProxy extends BinderProxy implements InstallReferrerService {

            InstallReferrerServiceProxy(IBinder iBinder) {
                super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public final Bundle request(Bundle params) throws RemoteException {
                Bundle result;
                // The request must be written into the token-stamped parcel before transact, which
                // recycles that parcel. This method owns the reply and recycles it once the Bundle
                // has been read.
                Parcel data = newRequestParcel();
                ParcelHelper.writeParcelable(data, params);
                Parcel reply = transact(data);
                result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
                reply.recycle();

                return result;
            }
        }
    }
}
