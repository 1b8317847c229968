package ads.provider;

/**
 * Receives the outcome of SignalProvider.loadSignal: the signals as a JSON string, or an error.
 */
public interface SignalCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
