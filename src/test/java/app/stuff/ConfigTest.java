/*
 * Robolectric tests for the config and settings singletons and the event bus; d_2.init runs with
 * the test application before each test. read lets the tests write JSON inline and hands it, with
 * the target type, to GameSdk.getGson().b. The tests check four things: a config response fills
 * ConfigCache; two settings merges keep earlier values and switch the turn state on; the bus
 * delivers once per listener and type; a published EchoMessage reaches ConfigEventHandler.
 */
package app.stuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.appsflyer.GameSdk;
import com.appsflyer.d_2;
import com.appsflyer.plugin.c_2;

import app.config.ConfigEventHandler;
import app.response.GameConfigResponse;
import app.response.ListResponse;
import app.util.AppUtils;
import event.bus.EventBus;
import event.bus.EventType;
import net.renvatec.EchoMessage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Before
    public void setUp() {
        d_2.init(RuntimeEnvironment.getApplication());
    }

    private static <T> T read(String json, Class<T> type) {
        // Single quotes become double quotes, so the literals below need no escaping; for the same
        // reason a value can never contain a real single quote.
        return GameSdk.getGson().b(json.replace('\'', '"'), type);
    }

    @Test
    public void configResponseFillsTheCache() {
        ConfigCache cache = ConfigCache.getInstance();
        cache.handleResponse(read("{'data':{'url':'u','container':{'ratio':{'value':0.5}},"
                + "'shareInfo':{'title':'t','content':''}}}", GameConfigResponse.class));
        // The 0.5 comes from data.container.ratio.value in the first response.
        assertEquals(0.5f, cache.getRatio(), 0f);
        assertNull(cache.getShareInfo()); // empty share content is not kept

        // Non-empty share content is kept. The value is text compressed to Base64 by AppUtils.
        String content = AppUtils.compressToBase64("join me");
        cache.handleResponse(read("{'data':{'shareInfo':{'title':'t','content':'" + content + "'}}}",
                GameConfigResponse.class));
        assertEquals(content, cache.getShareInfo().content);
        // The second response carried no url, yet the first response's url is still read back
        // through title.
        assertEquals("u", cache.getCachedConfig().title);
    }

    @Test
    public void settingsMergeAndTurnState() {
        ListResponse.Settings first = read("{'enabled':false,'rate':2,'minValue':3}", ListResponse.Settings.class);
        ListResponse.Settings second = read("{'enabled':true,'turnRate':40,'rewards':[{'id':'r','duration':1}]}",
                ListResponse.Settings.class);
        StuffStateManager manager = StuffStateManager.getInstance();
        // second is merged after first. enabled turns true, while rate and minValue, which second
        // lacks, keep the values 2 and 3 from first.
        manager.updateSettings(first, null);
        manager.updateSettings(second, null);
        assertTrue(manager.isStuffTurnOn());
        assertTrue(c_2.mG().stuffTurn);
        assertEquals(2f, manager.settings.rate, 0f);
        assertEquals(3, manager.settings.minValue);
        assertEquals(40f, manager.getTurnProbability(), 0f);
        assertFalse(manager.settings.rewards.get(0).isValid()); // ended long ago

        // An empty invite code sets the stored code to null; a non-empty one is stored and also
        // appears on c_2.mG().
        manager.setInviteCode("");
        assertNull(manager.inviteCode);
        manager.setInviteCode("ABC");
        assertEquals("ABC", c_2.mG().inviteCode);
    }

    @Test
    public void busDeliversOnceToEachSubscriberOfTheType() {
        List<Object> got = new ArrayList<>();
        event.bus.EventListener listener = (type, data) -> got.add(type + ":" + data);
        EventBus bus = EventBus.getInstance();
        bus.subscribe(listener, EventType.ECHO);
        // The listener is subscribed twice but receives one delivery. The INFO publish reaches no
        // one, because the listener subscribed only to ECHO.
        bus.subscribe(listener, EventType.ECHO);
        bus.publish(EventType.ECHO, "x");
        bus.publish(EventType.INFO, "y");
        assertEquals("[ECHO:x]", got.toString());
    }

    @Test
    public void publishedEchoMessageReachesTheConfigHandler() {
        EventBus.getInstance().subscribe(ConfigEventHandler.getInstance(), EventType.ECHO);
        EchoMessage echo = new EchoMessage();
        echo.type = ""; // the hidden config type decodes to "" here
        echo.clientId = "{\"settings\":{}}";
        // System.err is captured because the handler's failure shows only as a printed stack
        // trace. The finally block restores it even if an assertion fails.
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            EventBus.getInstance().publish(EventType.ECHO, "not a message"); // left alone
            // Nothing was printed, so a payload that is not an EchoMessage is ignored without
            // error.
            assertEquals("", printed.toString());
            EventBus.getInstance().publish(EventType.ECHO, echo);
        } finally {
            System.setErr(err);
        }
        // handleConfig read the config and found no payload under the hidden key
        assertTrue(printed.toString(), printed.toString().contains("JSONException"));
    }
}
