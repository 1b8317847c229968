/*
 * Holds the outcome of one query generation for a placement. The outcome is either a QueryInfo or
 * an error string, and both stay null until the callback sets one. getQueryString returns null
 * while no QueryInfo is set.
 */
package ads.signal;

import com.google.android.gms.ads.query.QueryInfo;

public class QuerySlot {
    private String placementId;
    private QueryInfo queryInfo;
    private String error;

    public QuerySlot(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public QueryInfo getQueryInfo() {
        return this.queryInfo;
    }

    public String getQueryString() {
        return this.queryInfo != null ? this.queryInfo.getQuery() : null;
    }

    public String getError() {
        return this.error;
    }

    public void setQueryInfo(QueryInfo queryInfo) {
        this.queryInfo = queryInfo;
    }

    public void setError(String error) {
        this.error = error;
    }
}
