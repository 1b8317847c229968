/*
 * Opens WebSocket connections one host at a time in ranked order, with growing gaps between
 * starts. The first socket to open wins: the others are cancelled, the winner is scored by how
 * late it started, the weights are saved and the ranker is told.
 */
package socket.race;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import strings.StringDecoder;

public class DelayedRace extends Race {

  private Handler mHandler = new Handler(Looper.getMainLooper());
  private int nextIndex = 0;

  @Override
  String getName() {
    return StringDecoder.decode(new byte[]{}, "");
  }

  WebSocketListener socketListener = new WebSocketListener() {
    @Override
    public void onOpen(final WebSocket webSocket, final Response response) {
      if (!connected) {
        connected = true;
        mHandler.removeCallbacks(mRunnable);
        for (int i = 0; i < attempts.length; ++i) {
          if (attempts[i] != null) {
            if (attempts[i].socket != null) {
              if (attempts[i].socket == webSocket) {
                winningAttempt = attempts[i];
                if (attempts[i].delayIndex != 0) {
                  // Only a winner that was not first in line is scored; the third host (delayIndex
                  // 2) gets 2*3-1 = 5, while a first-host winner keeps 0.
                  attempts[i].weightEntry.setWeight(attempts[i].delayIndex * 3 - 1);
                }
              } else {
                attempts[i].socket.cancel();
                attempts[i] = null;
              }
            }
          }
        }
        ranker.saveWeights();
        ranker.onRaceSuccess(DelayedRace.this, (WebSocketConnection) webSocket, response);
      }
    }

    @Override
    public void onClosed(final WebSocket webSocket, final int code, final String reason) {
      notifyIfAllFailed();
    }

    @Override
    public void onFailure(final WebSocket webSocket, final Throwable t, final Response response) {
      notifyIfAllFailed();
    }
  };

  DelayedRace(HostRanker ranker) {
    super(ranker);
  }

  @Override
  public void start() {
    super.start();
    mRunnable.run();
  }

  Runnable mRunnable = new Runnable() {
    @Override
    public void run() {

      // Each run starts one attempt and posts the next one (k+2) seconds after attempt k. With
      // four hosts the attempts start at 0, 2, 5 and 9 seconds, unless a socket opens first and
      // removes the pending run.
      if (nextIndex > attempts.length - 1) {
        return;
      }

      RaceAttempt attempt = attempts[nextIndex];
      attempt.delayIndex = nextIndex;
      attempt.socket = new WebSocketConnection(
          attempt.url,
          socketListener
      );

      if (nextIndex >= attempts.length - 1) {
        return; // Last index, don't delay
      }

      nextIndex++;
      mHandler.postDelayed(this, (nextIndex + 1) * 1000);

    }
  };

}
