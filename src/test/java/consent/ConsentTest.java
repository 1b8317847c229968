/*
 * Robolectric tests of the consent classes, using the test application as context. A request
 * config counts as a test device when its id list holds the id that zzbz.zza returns for this
 * context, or when the test device is forced. Both listeners of loadConsentForm write into one
 * reference: the call gives a ConsentForm on the test's thread and an INTERNAL_ERROR FormError on
 * another thread.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzbz;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import consent.ConsentRequestConfig.ConsentRequestConfigBuilder;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void testDeviceFromIdListOrForceFlag() {
        assertFalse(new ConsentRequestConfigBuilder(context).addTestDeviceId("other").build().isTestDevice());
        assertTrue(new ConsentRequestConfigBuilder(context).addTestDeviceId(zzbz.zza(context)).build().isTestDevice());
        assertTrue(new ConsentRequestConfigBuilder(context).setForceTestDevice(true).build().isTestDevice());
    }

    @Test
    public void loadsFormOrReportsFailure() throws Exception {
        AtomicReference<Object> got = new AtomicReference<>();
        UserMessagingPlatform.loadConsentForm(context, got::set, got::set);
        assertTrue(got.get() instanceof ConsentForm);

        // The load runs on a thread other than the test's, and join makes its result visible
        // before the check.
        Thread worker = new Thread(() -> UserMessagingPlatform.loadConsentForm(context, got::set, got::set));
        worker.start();
        worker.join();
        assertEquals(FormError.ErrorCode.INTERNAL_ERROR, ((FormError) got.get()).getErrorCode());
        assertNotNull(UserMessagingPlatform.getConsentInformation(context));
    }
}
