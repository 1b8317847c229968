/*
 * A callback that takes one value, returns nothing, and may throw any Throwable.
 */
package com.smaato.sdk.flow;

public interface Action1<T> {

    void invoke(T value) throws Throwable;
}
