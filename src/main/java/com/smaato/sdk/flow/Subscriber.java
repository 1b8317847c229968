/*
 * Receives a Subscription through onSubscribe, items through onNext, and an end signal through
 * onError or onComplete.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

public interface Subscriber<T> {

    void onSubscribe(@NonNull Subscription s);

    void onNext(@NonNull T t);

    void onError(@NonNull Throwable t);

    void onComplete();
}
