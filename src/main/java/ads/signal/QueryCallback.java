/*
 * Carries the result of one query generation into its QuerySlot, then leaves the batch. Success
 * and failure both leave, so the batch counts a slot as finished either way. The slot is written
 * first so that SignalTask finds the result.
 */
package ads.signal;

import ads.batch.BatchWaiter;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryCallback extends QueryInfoGenerationCallback {
    private BatchWaiter batch;
    private QuerySlot signalSlot;

    public QueryCallback(QuerySlot signalSlot, BatchWaiter batch) {
        this.batch = batch;
        this.signalSlot = signalSlot;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        signalSlot.setQueryInfo(queryInfo);
        batch.leave();
    }

    @Override
    public void onFailure(String error) {
        signalSlot.setError(error);
        batch.leave();
    }
}
