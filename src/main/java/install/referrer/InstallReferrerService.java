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

        public static InstallReferrerService asInterface(IBinder param) {
            if (param == null) {
                return null;
            }
            IInterface iInterface = param.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (iInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) iInterface;
            }
            return new InstallReferrerServiceProxy(param);
        }

        public static class InstallReferrerServiceProxy extends BinderProxy implements InstallReferrerService {

            InstallReferrerServiceProxy(IBinder iBinder) {
                super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public final Bundle request(Bundle param) throws RemoteException {
                Bundle readParcelable;
                Parcel second = newRequestParcel();
                ParcelHelper.writeParcelable(second, param);
                Parcel transact = transact(second);
                readParcelable = ParcelHelper.readParcelable(transact, Bundle.CREATOR);
                transact.recycle();

                return readParcelable;
            }
        }
    }
}
