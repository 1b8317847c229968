/*
 * The source side of a flow: a Subscriber attaches to it through subscribe.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

public interface Publisher<T> {

    void subscribe(@NonNull Subscriber<? super T> s);
}
