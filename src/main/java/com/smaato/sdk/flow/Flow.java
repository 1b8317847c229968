/*
 * Base class for flow publishers: subscribe hands each subscriber straight to subscribeActual,
 * which only subclasses in this package can implement.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

public abstract class Flow<T> implements Publisher<T> {

    @Override
    public final void subscribe(@NonNull Subscriber<? super T> s) {
        subscribeActual(s);
    }

    abstract void subscribeActual(@NonNull Subscriber<? super T> s);
}
