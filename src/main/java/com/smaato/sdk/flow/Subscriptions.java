package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

final class Subscriptions {

    /** Sentinel for "no live subscription": requests and cancels on it do nothing. */
    static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    /** A request must ask for at least one item; otherwise the subscriber gets an error. */
    static boolean validate(@NonNull Subscriber<?> subscriber, long n) {
        if (n <= 0) {
            subscriber.onError(new IllegalArgumentException("Request must be positive, was " + n));
            return false;
        }
        return true;
    }

    /** Raises demand by n, capped at Long.MAX_VALUE (unbounded); returns the previous demand. */
    static long add(@NonNull AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return current;
            }
            long next = current + n;
            if (next < 0) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }

    /** Lowers demand by n delivered items; unbounded demand stays unbounded. Returns the new demand. */
    static long produced(@NonNull AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return current;
            }
            long next = current - n;
            if (next < 0) {
                FlowPlugins.onError(new IllegalStateException("More produced than requested: " + next));
                next = 0;
            }
            if (requested.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    /** Swaps in CANCELLED and cancels the subscription that was there, if any. */
    static void cancel(@NonNull AtomicReference<Subscription> upstream) {
        Subscription current = upstream.getAndSet(CANCELLED);
        if (current != CANCELLED) {
            current.cancel();
        }
    }

    private Subscriptions() {
    }
}
