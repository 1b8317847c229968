/*
 * A callback with no argument and no result that may throw any Throwable.
 */
package com.smaato.sdk.flow;

public interface Action0 {

    void invoke() throws Throwable;
}
