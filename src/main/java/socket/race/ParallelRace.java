/*
 * Opens a WebSocket to every ranked host at once and reports the first socket to open to the
 * ranker as the winner. It keeps tracking opens until it decides the race is finished. At that
 * point it scores the attempts by the order in which they opened, cancels every socket except the
 * winner's and saves the weights.
 */
package socket.race;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import strings.StringDecoder;

public class ParallelRace extends Race {

    @Override
    String getName() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    ParallelRace(HostRanker ranker) {
        super(ranker);
    }

    private boolean finished;
    private int openedCount;
    private int sequenceCounter = 0;

    WebSocketListener socketListener = new WebSocketListener() {
        @Override
        public void onOpen(final WebSocket webSocket, final Response response) {
            for (int i = 0; i < attempts.length; ++i) {
                RaceAttempt attempt = attempts[i];
                if (attempt == null || attempt.socket == null) {
                    continue;
                }
                if (attempt.socket != webSocket) {
                    continue;
                }
                // Each matching open increments openedCount and receives the next order number,
                // starting at 1; only the first open sets the winner.
                ++openedCount;
                attempt.order = ++sequenceCounter;
                if (!connected) {
                    connected = true;
                    winningAttempt = attempt;
                    ranker.onRaceSuccess(ParallelRace.this, (WebSocketConnection) webSocket, response);
                }
            }
            checkFinished();
        }

        @Override
        public void onClosed(final WebSocket webSocket, final int code, final String reason) {
            checkFinished();
            notifyIfAllFailed();
        }

        @Override
        public void onFailure(final WebSocket webSocket, final Throwable t, @Nullable final Response response) {
            checkFinished();
            notifyIfAllFailed();
        }
    };

    private void checkFinished() {
        if (finished)
            return;
        int openCount = 0;
        int pendingCount = 0;
        for (RaceAttempt attempt : attempts) {
            // Sockets not yet created or still connecting count as pending; closed or failed ones
            // count as neither open nor pending.
            if (attempt.socket == null || attempt.socket.getState() == WebSocketConnection.SocketState.CONNECTING) {
                ++pendingCount;
            } else if (attempt.socket.getState() == WebSocketConnection.SocketState.OPEN) {
                ++openCount;
            }
        }
        // Finishes once a winner exists and at most one socket is open, or when nothing is open or
        // pending. The flag makes this happen only once.
        if ((connected && openCount <= 1) || (openCount == 0 && pendingCount == 0)) {
            finished = true;
            for (RaceAttempt attempt : attempts) {
                if (attempt.order != 0 && attempt.order != attempts.length) {
                    // Attempts with order 0 or order equal to the host count keep 0; others get 2n
                    // - order - openedCount - 1. With three hosts, finishing right after the first
                    // open gives 6-1-1-1 = 3.
                    attempt.weightEntry.setWeight(
                            attempts.length * 2 - attempt.order - this.openedCount - 1
                    );
                }
                if (attempt != winningAttempt && attempt.socket != null) {
                    attempt.socket.cancel();
                }
            }
            ranker.saveWeights();
        }
    }

    @Override
    public void start() {
        super.start();
        for (final RaceAttempt attempt : attempts) {
            attempt.socket = new WebSocketConnection(
                    attempt.url,
                    socketListener
            );
        }
    }
}
