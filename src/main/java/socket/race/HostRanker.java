/*
 * Process-wide ranker that keeps, for each host, a short history of integer scores, persisted as
 * JSON through secure string storage. It also runs races between hosts to pick a WebSocket
 * connection. Each race adds a zero entry per host, the race then scores the entries it judges,
 * and the summed history orders the hosts for the next race. Only the most recently started race
 * can reach the listener.
 */
package socket.race;

import androidx.collection.ArrayMap;

import com.appsflyer.LogTools;
import okhttp3.Response;

import strings.StringDecoder;
import app.util.AppUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostRanker {

  /**
   * Created lazily on the first getInstance call; the constructor loads the saved weights and
   * starts the refresh timer.
   */
  private static HostRanker instance;
  private final Map<String, List<HostWeight>> weightsByHost = new ArrayMap<>();

  String[] hosts;
  private RaceListener listener;
  private Race currentRace;
  private long lastRaceTime = 0;
  private static final long REFRESH_INTERVAL_MS = 5 * 60 * 1000;
  private boolean firstRace = true;
  private static final int MAX_HISTORY_SIZE = 10;
  private static String TAG = StringDecoder.decode(new byte[]{}, "");

  public void init() {
  }

  protected HostRanker() {
    lastRaceTime = System.currentTimeMillis();
    loadWeights();
  }

  public static HostRanker getInstance() {
    if (instance == null) {
      instance = new HostRanker();
    }
    return instance;
  }

  private void loadWeights() {
    // The stored form maps each host to an array of ints, and non-int items read as 0. Saved text
    // that fails to parse is logged and leaves the map empty.
    String saved = AppUtils.getSecureString(com.appsflyer.d_2.mZ(), StringDecoder.decode(new byte[]{}, ""), "");
    try {
      JSONObject object = new JSONObject(saved);
      Iterator<String> keys = object.keys();
      while (keys.hasNext()) {
        String name = keys.next();
        List<HostWeight> weights = new LinkedList<>();
        weightsByHost.put(name, weights);
        JSONArray arr = object.optJSONArray(name);
        if (arr != null) {
          for (int i = 0; i < arr.length(); i++) {
            HostWeight weight = new HostWeight();
            weight.weight = arr.optInt(i, 0);
            weights.add(weight);
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Rewrites the whole map into storage; the races call this once they have scored their entries.
   */
  public void saveWeights() {
    try {
      JSONObject object = new JSONObject();
      for (Map.Entry<String, List<HostWeight>> entry : weightsByHost.entrySet()) {
        String name = entry.getKey();
        JSONArray arr = new JSONArray();
        for (HostWeight weight : entry.getValue()) {
          arr.put(weight.weight);
        }
        object.put(name, arr);
      }
      AppUtils.putSecureString(com.appsflyer.d_2.mZ(),
          StringDecoder.decode(new byte[]{}, ""),
          object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  HostWeight newWeightEntry(String host) {
    HostWeight weight = new HostWeight();
    List<HostWeight> weights;
    if (!weightsByHost.containsKey(host)) {
      weights = new LinkedList<>();
      weightsByHost.put(host, weights);
    } else {
      weights = weightsByHost.get(host);
    }
    // Dropping the oldest entry caps each host's history at ten, so getWeight sums at most the
    // last ten races.
    weights.add(weight);
    if (weights.size() > MAX_HISTORY_SIZE) {
      weights.remove(0);
    }
    return weight;
  }

  /**
   * Unknown hosts and null entries count as 0; a history of 5, 0, 3 sums to 8.
   */
  public int getWeight(String host) {
    if (!weightsByHost.containsKey(host)) {
      return 0;
    } else {
      List<HostWeight> weights = weightsByHost.get(host);
      if (weights == null) {
        return 0;
      }
      int sum = 0;
      for (HostWeight weight : weights) {
        if (weight == null) {
          continue;
        }
        sum += weight.weight;
      }
      return sum;
    }
  }


  public void startRace(String[] hosts, RaceListener listener) {
    this.listener = listener;
    this.hosts = hosts;

    // The first race is always parallel. After that, a race is parallel only when more than five
    // minutes (300000 ms) have passed since the timer was reset, and otherwise delayed. The timer
    // starts at construction and is reset only on that branch, so races at 1, 3 and 6 minutes run
    // as parallel, delayed, parallel.
    if (firstRace) {
      firstRace = false;
      currentRace = new ParallelRace(this);
    } else if (System.currentTimeMillis() - lastRaceTime > REFRESH_INTERVAL_MS) {
      currentRace = new ParallelRace(this);
      lastRaceTime = System.currentTimeMillis();
    } else {
      currentRace = new DelayedRace(this);
    }

    currentRace.start();
  }

  public void onRaceSuccess(Race race, WebSocketConnection socket, Response response) {
    // Callbacks from an older race, replaced by a later startRace, are ignored.
    if (currentRace != race) {
      return;
    }
    LogTools.d(TAG, race.getName() + StringDecoder.decode(new byte[]{}, "") + race.winningAttempt.url);
    if (listener != null) {
      listener.onSuccess(socket, response);
    }
  }

  public void onRaceFailed(Race race) {
    if (currentRace != race) {
      return;
    }
    if (listener != null) {
      listener.onFailure();
    }
  }

  public static class HostWeight {
    public int weight;

    public void setWeight(int weight) {
      this.weight = weight;
    }
  }

  public interface RaceListener {
    void onSuccess(WebSocketConnection socket, Response response);

    void onFailure();
  }

}
