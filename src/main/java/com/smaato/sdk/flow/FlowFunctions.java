/*
 * Supplies shared no-op and identity functions: each generic accessor casts one stored lambda to
 * the requested type, which holds because the lambdas never inspect their argument.
 */
package com.smaato.sdk.flow;

abstract class FlowFunctions {

    private static final Action0 EMPTY_ACTION = () -> {};
    private static final Action1<?> EMPTY_CONSUMER = value -> {};

    private static final Function1<?, ?> IDENTITY = value -> identityObject(value);

    static Action0 emptyAction() {
        return EMPTY_ACTION;
    }

    static <T> Action1<T> emptyConsumer() {
        //noinspection unchecked
        return (Action1<T>) EMPTY_CONSUMER;
    }

    static <T> Function1<T, T> identity() {
        //noinspection unchecked
        return (Function1<T, T>) IDENTITY;
    }

    private static Object identityObject(Object o) throws Throwable {
        return o;
    }
}
