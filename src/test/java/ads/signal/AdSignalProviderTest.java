/*
 * Runs AdSignalProvider under Robolectric with a callback that stores the signals in result[0] and
 * any error in result[1]. Each load first asserts that nothing has been reported yet, then idles
 * the main looper so the queued report arrives. One test expects a JSON object keyed by placement
 * id; the other passes a null Context and expects only an error.
 */
package ads.signal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import ads.provider.SignalCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSignalProviderTest {
    private final String[] result = new String[2];

    private void load(Context context, String[] placements, String[] rewards) {
        new AdSignalProvider(new SlotRegistry()).loadSignal(context, placements, rewards, new SignalCallback() {
            public void onSignalsCollected(String signals) {
                result[0] = signals;
            }

            public void onSignalsCollectionFailed(String error) {
                result[1] = error;
            }
        });
        // This holds because the report is queued on the main looper instead of being given inside
        // loadSignal.
        assertNull("reported before the signals came back", result[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signalsOfTwoPlacementsComeBackAsJson() throws Exception {
        load(RuntimeEnvironment.getApplication(), new String[]{"inter1"}, new String[]{"reward1"});
        JSONObject json = new JSONObject(result[0]);
        assertEquals(2, json.length());
        assertTrue(json.getString("inter1").contains("interstitial"));
        assertTrue(json.getString("reward1").contains("rewarded"));
        assertNull(result[1]);
    }

    @Test
    public void failingPlacementReportsItsError() {
        // With a null Context the single interstitial fails, so the callback receives an error and
        // no signals.
        load(null, new String[]{"inter1"}, new String[0]);
        assertNull(result[0]);
        assertNotNull(result[1]);
    }
}
