/*
 * Base for a connection race. start builds one attempt per host from the ranker, with higher
 * summed weights first, and subclasses open sockets for those attempts. Failure is reported once
 * every attempt has closed or failed.
 */
package socket.race;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class Race {

    protected final HostRanker ranker;
    protected RaceAttempt[] attempts;
    RaceAttempt winningAttempt;

    protected boolean connected = false;

    abstract String getName();

    Race(HostRanker ranker) {
        this.ranker = ranker;
    }

    public void start() {
        final String[] hosts = ranker.hosts;
        List<RaceAttempt> list = new ArrayList<>();
        for (String host : hosts) {
            RaceAttempt attempt = new RaceAttempt();
            attempt.url = host;
            attempt.weight = ranker.getWeight(host);
            attempt.weightEntry = ranker.newWeightEntry(host);
            list.add(attempt);
        }
        Collections.sort(list, new Comparator<RaceAttempt>() {
            @Override
            public int compare(RaceAttempt o1, RaceAttempt o2) {
                // Sorts descending by weight; the sort is stable, so hosts with equal weight keep
                // their given order.
                int w = o1.weight - o2.weight;
                if (w > 0) {
                    return -1;
                } else if (w < 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        this.attempts = new RaceAttempt[hosts.length];
        list.toArray(this.attempts);
    }

    protected void notifyIfAllFailed() {
        int failCount = 0;
        for (int i = 0; i < attempts.length; i++) {
            RaceAttempt attempt = attempts[i];
            if (attempt == null) continue;
            if (attempt.socket == null) continue;
            if (attempt.socket.getState() == WebSocketConnection.SocketState.CLOSED
                    || attempt.socket.getState() == WebSocketConnection.SocketState.FAILED) {
                failCount++;
            }
        }
        // Null slots and attempts without a socket are not counted, so failure needs every slot to
        // hold a closed or failed socket.
        if (failCount == attempts.length) {
            ranker.onRaceFailed(this);
        }
    }

    /**
     * order is the 1-based position in which the socket opened, or 0 if it never opened;
     * delayIndex is the attempt's start position in a delayed race.
     */
    class RaceAttempt {
        WebSocketConnection socket;
        String url;
        public int order = 0;
        public int weight = 0;
        public HostRanker.HostWeight weightEntry;
        public int delayIndex;
    }
}
