/*
 * Checks InstallReferrerServiceStub.asInterface both ways: a local stub comes back as itself, and
 * a plain Binder is wrapped in a proxy whose request goes through a transaction. The fake remote
 * reads the parcel in the proxy's order (descriptor, presence flag, Bundle). It answers with no
 * exception, a flag, and a Bundle whose referrer names the package that was sent.
 */
package install.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import install.referrer.InstallReferrerService.InstallReferrerServiceStub;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {

    private static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    @Test
    public void localBinderGivesTheServiceItself() {
        InstallReferrerServiceStub local = new InstallReferrerServiceStub() {
            @Override
            public Bundle request(Bundle params) {
                return params;
            }
        };
        assertSame(local, InstallReferrerServiceStub.asInterface(local));
    }

    @Test
    public void remoteBinderIsAskedThroughProxy() throws Exception {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface fails the call unless the proxy wrote this same descriptor
                // first.
                data.enforceInterface(DESCRIPTOR);
                Bundle in = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Bundle out = new Bundle();
                // The sent package is "test", so the reply carries utm_source=test.
                out.putString("install_referrer", "utm_source=" + in.getString("package"));
                reply.writeNoException();
                reply.writeInt(1);
                out.writeToParcel(reply, 0);
                return true;
            }
        };
        Bundle params = new Bundle();
        params.putString("package", "test");
        Bundle answer = InstallReferrerServiceStub.asInterface(remote).request(params);
        assertEquals("utm_source=test", answer.getString("install_referrer"));
    }
}
