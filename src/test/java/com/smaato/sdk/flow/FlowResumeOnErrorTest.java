/*
 * Tests FlowResumeOnError, which on an upstream error switches to the publisher its function
 * returns. A scripted source emits items while demand lasts, then sends one error or completion
 * once its items run out. The test subscriber requests 5 at once and records items and end signals
 * in got, and request sizes in asked. The cases are: unused demand carried over to the fallback, a
 * failing fallback, and a cancel that arrives before the fallback subscribes.
 */
package com.smaato.sdk.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FlowResumeOnErrorTest {

    private final List<Object> got = new ArrayList<>();
    private final List<Long> asked = new ArrayList<>();
    private final List<Subscription> subscriptions = new ArrayList<>();

    /** Emits items up to demand, then ends with err (or completes when err is null). */
    private Publisher<String> source(Throwable err, String... items) {
        return s -> s.onSubscribe(new Subscription() {
            int i;

            @Override
            public void request(long n) {
                asked.add(n);
                while (n-- > 0 && i < items.length) s.onNext(items[i++]);
                // The extra i++ moves i past items.length, so the end signal is sent only once,
                // even if more requests arrive later.
                if (i == items.length) {
                    i++;
                    if (err != null) s.onError(err); else s.onComplete();
                }
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void run(Publisher<String> first, Publisher<String> fallback) {
        new FlowResumeOnError<>(first, e -> fallback).subscribe(new Subscriber<String>() {
            @Override
            public void onSubscribe(Subscription s) {
                subscriptions.add(s);
                s.request(5);
            }

            @Override
            public void onNext(String t) {
                got.add(t);
            }

            @Override
            public void onError(Throwable t) {
                got.add(t);
            }

            @Override
            public void onComplete() {
                got.add("done");
            }
        });
    }

    @Test
    public void resumesOnFallbackWithRemainingDemand() {
        run(source(new Exception(), "a", "b"), source(null, "x", "y", "z", "w"));
        assertEquals(Arrays.asList("a", "b", "x", "y", "z"), got);
        // The first source used 2 of the 5 requested, so the fallback is asked for the remaining 3
        // and sends x, y and z but not w.
        assertEquals(Arrays.asList(5L, 3L), asked);
    }

    @Test
    public void failingFallbackEndsWithItsError() {
        Exception second = new Exception("fallback");
        run(source(new Exception("first"), "a"), source(second));
        assertEquals(Arrays.asList("a", second), got);
    }

    @Test
    public void cancelBeforeTheFallbackSubscribesCancelsTheFallback() {
        List<Subscriber<? super String>> late = new ArrayList<>();
        // late::add keeps the fallback's subscriber instead of starting it, so the test decides
        // when onSubscribe arrives.
        run(source(new Exception(), "a"), late::add);
        subscriptions.get(0).cancel();
        boolean[] cancelled = {false};
        late.get(0).onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
                asked.add(n);
            }

            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        });
        // The downstream saw only its own subscription, the late upstream was cancelled on
        // arrival, and nothing was requested from it after the cancel.
        assertEquals(1, subscriptions.size());
        assertTrue(cancelled[0]);
        assertEquals(Arrays.asList(5L), asked);
    }
}
