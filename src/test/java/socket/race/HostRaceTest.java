/*
 * Races WebSocket hosts with HostRanker against local MockWebServer instances and refused ports,
 * recording each result in events as the winner's port and status, or as failed. await polls until
 * the expected number of events arrives or time runs out, idling the main looper where the
 * callbacks arrive. It then waits 300 ms more, so any extra event would also show. The cases are:
 * a parallel race won by the open host, a race every host refuses, and a second race within the
 * refresh interval that tries the hosts one after another.
 */
package socket.race;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appsflyer.d_2;
import okhttp3.Response;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostRaceTest {
    private final List<String> events = new ArrayList<>();
    private final HostRanker.RaceListener listener = new HostRanker.RaceListener() {
        @Override
        public void onSuccess(WebSocketConnection socket, Response response) {
            events.add(socket.request().url().port() + " " + response.code());
        }

        @Override
        public void onFailure() {
            events.add("failed");
        }
    };

    @Before
    public void setUp() {
        // no Context: the secure store needs the Keystore alias, which is a hidden string, so weights stay in memory
        d_2.init(null);
    }

    private static MockWebServer server(MockResponse... responses) throws Exception {
        MockWebServer server = new MockWebServer();
        for (MockResponse r : responses) server.enqueue(r);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }

    private static MockResponse upgrade() {
        // Answers with a 101 WebSocket upgrade; the server-side listener does nothing.
        return new MockResponse().withWebSocketUpgrade(new okhttp3.WebSocketListener() { });
    }

    private static String refused() throws Exception {
        // Binds a free port and closes it on return, so a later connection to that port is
        // refused.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "ws://127.0.0.1:" + s.getLocalPort() + "/";
        }
    }

    private void await(int count, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (events.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void parallelRaceIsWonByTheOpenHost() throws Exception {
        MockWebServer open = server(upgrade());
        String bad = refused(), good = open.url("/").toString();
        HostRanker ranker = new HostRanker();
        ranker.startRace(new String[]{bad, good}, listener);
        await(1, 10000);
        // There is one event only: the refused host doesn't report failure once the open host has
        // won, and 101 is the upgrade status.
        assertEquals("[" + open.getPort() + " 101]", events.toString());
        // Winning raises the good host's weight to 1, while the refused host stays at 0.
        assertEquals(1, ranker.getWeight(good));
        assertEquals(0, ranker.getWeight(bad));
    }

    @Test
    public void everyHostRefusingFailsTheRace() throws Exception {
        new HostRanker().startRace(new String[]{refused(), refused()}, listener);
        await(1, 10000);
        assertEquals("[failed]", events.toString());
    }

    @Test
    public void delayedRaceTriesTheNextHostLater() throws Exception {
        // Server a upgrades the first connection and answers the second with a plain response; b
        // does the reverse, so the second race can only be won by b.
        MockWebServer a = server(upgrade(), new MockResponse()), b = server(new MockResponse(), upgrade());
        String hostA = a.url("/").toString(), hostB = b.url("/").toString();
        HostRanker ranker = new HostRanker();
        ranker.startRace(new String[]{hostA, hostB}, listener);
        await(1, 10000);
        // within the refresh interval: a delayed race, best weight (a, now failing) first, b 2 s on
        ranker.startRace(new String[]{hostA, hostB}, listener);
        await(2, 1000);
        assertEquals(1, events.size());
        // b's single request is from the first race, so the second race has not reached b yet.
        assertEquals(1, b.getRequestCount());
        // Moves the main looper's clock on by the 2 s delay, so the attempt at b starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(2, 10000);
        assertEquals(b.getPort() + " 101", events.get(1));
        assertEquals(2, ranker.getWeight(hostB));
    }
}
