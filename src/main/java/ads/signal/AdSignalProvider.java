/*
 * Collects ad query signals for interstitial and rewarded placements and reports them as one JSON
 * string. Each placement id enters the BatchWaiter, gets a fresh QuerySlot stored in the shared
 * SlotRegistry, and starts QueryInfo.generate with a QueryCallback that fills that slot and then
 * leaves the batch. SignalTask is handed to the batch's whenDone and reads every slot in the
 * registry, not only the ones from this call, because the registry is never cleared here. A
 * repeated id replaces its earlier slot, so only the latest result for that id is reported.
 */
package ads.signal;

import android.content.Context;

import ads.batch.BatchWaiter;
import ads.provider.SignalCallback;
import ads.provider.SignalProvider;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The registry is supplied by the caller and may be shared, so any slot put there by other code is
 * also reported by SignalTask.
 */
public class AdSignalProvider implements SignalProvider {
    private SlotRegistry slotRegistry;
    /**
     * Rebuilt on each SignalTask run and kept on the provider, so it holds the latest run's
     * successful results.
     */
    private Map<String, String> signalMap;

    public AdSignalProvider(SlotRegistry slotReg) {
        this.slotRegistry = slotReg;
    }

    @Override
    public void loadSignal(Context context, String[] placementIds, String[] rewardIDs, SignalCallback callback) {
        // Each enter below is matched by exactly one leave in the QueryCallback of that placement.
        BatchWaiter batch = new BatchWaiter();
        for (String placementId : placementIds) {
            batch.enter();
            loadSignal(context, placementId, AdFormat.INTERSTITIAL, batch);
        }

        for (String rewardID : rewardIDs) {
            batch.enter();
            loadSignal(context, rewardID, AdFormat.REWARDED, batch);
        }

        // Registered after all enters so the task is tied to the full set of generations started
        // above.
        batch.whenDone(new SignalTask(callback));
    }

    /**
     * Registers the slot before generation starts, so the slot is already in the registry when its
     * callback leaves the batch and SignalTask runs.
     */
    private void loadSignal(Context context, String placementId, AdFormat adFormat, BatchWaiter batch) {
        // A default request with no extras is used for every placement.
        AdRequest request = new AdRequest.Builder().build();
        QuerySlot seedSlot = new QuerySlot(placementId);
        QueryCallback queryCallback = new QueryCallback(
                seedSlot,
                batch);
        slotRegistry.putSlot(placementId, seedSlot);
        QueryInfo.generate(context, adFormat, request, queryCallback);
    }

    private class SignalTask implements Runnable {
        private SignalCallback callback;

        public SignalTask(SignalCallback callback) {
            this.callback = callback;
        }

        // Reports the collected query strings as JSON, or the last error if nothing was collected.
        @Override
        public void run() {
            // Starts empty on each run, so results from a previous report do not carry over.
            signalMap = new HashMap<>();
            String error = null;
            for (Map.Entry<String, QuerySlot> entry : slotRegistry.getSlots().entrySet()) {
                QuerySlot slot = entry.getValue();
                // A failed slot adds nothing to the map; when several slots fail, the error kept
                // is the last one in the HashMap's iteration order, which is unspecified.
                if (slot.getError() != null) {
                    error = slot.getError();
                } else {
                    // A slot that has neither an error nor a QueryInfo adds a null query string
                    // under its id.
                    signalMap.put(slot.getPlacementId(), slot.getQueryString());
                }
            }
            // Any success wins over errors: with slot "a" holding query "q1" and slot "b" failing,
            // the callback gets {"a":"q1"} and the failure is dropped.
            if (signalMap.size() > 0) {
                JSONObject item = new JSONObject(signalMap);
                callback.onSignalsCollected(item.toString());
            } else if (error == null) {
                // Reached only when the registry holds no slots at all, for example when both id
                // arrays are empty.
                callback.onSignalsCollected("");
            } else {
                callback.onSignalsCollectionFailed(error);
            }
        }
    }
}
