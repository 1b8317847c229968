/*
 * Mirrors a source publisher and, on its first error, switches to a fallback publisher obtained
 * from resumeFunction, so the subscriber sees the source's items followed by the fallback's as one
 * stream. A single ResumeSubscriber subscribes first to the source and then to the fallback. It
 * tracks outstanding downstream demand in requested, decrementing it per item so the unmet
 * remainder can be requested from the fallback. Downstream receives onSubscribe once, and an error
 * from the fallback, or a resume function that throws, ends the stream with that error.
 */
package com.smaato.sdk.flow;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

@SuppressWarnings("Duplicates")
final class FlowResumeOnError<T> extends Flow<T> {

    private final Publisher<T> source;
    private final Function1<? super Throwable, ? extends Publisher<? extends T>> resumeFunction;

    /////////////////////////////////////////////////

    FlowResumeOnError(Publisher<T> source, Function1<? super Throwable, ? extends Publisher<? extends T>> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    /////////////////////////////////////////////////

    @Override
    final void subscribeActual(@NonNull Subscriber<? super T> s) {
        if (s == null) {
            throw new NullPointerException("'s' specified as non-null is null");
        }
        source.subscribe(new ResumeSubscriber<>(s, resumeFunction));
    }

    /////////////////////////////////////////////////

    static final class ResumeSubscriber<T> implements Subscriber<T>, Subscription {

        private final Subscriber<? super T> downstream;
        private final Function1<? super Throwable, ? extends Publisher<? extends T>> resumeFunction;

        /**
         * Starts as the CANCELLED sentinel. onSubscribe uses it, with error, to tell the first
         * subscription, which is announced downstream, from the fallback one, which inherits demand.
         */
        private final AtomicReference<Subscription> upstream = new AtomicReference<>(Subscriptions.CANCELLED);
        private final AtomicLong requested = new AtomicLong();

        /**
         * error also marks that the resume has already happened, so a second error passes straight
         * downstream instead of resuming again.
         */
        private volatile boolean cancelled;
        private volatile boolean done;
        private volatile Throwable error;

        /////////////////////////////////////////////////

        ResumeSubscriber(Subscriber<? super T> downstream,
                         Function1<? super Throwable, ? extends Publisher<? extends T>> resumeFunction) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
        }

        /////////////////////////////////////////////////
        // Signals from upstream
        /////////////////////////////////////////////////

        @Override
        public final void onSubscribe(@NonNull Subscription s) {
            if (s == null) {
                throw new NullPointerException("'s' specified as non-null is null");
            }

            final Subscription current = this.upstream.get();
            // A live subscription here is the source's, still held after its error, and it is
            // cancelled before the fallback's takes its place.
            if (Subscriptions.CANCELLED != current) {
                current.cancel();
            } else if (this.error != null) {
                // Downstream cancelled before the fallback's subscription arrived
                s.cancel();
                return;
            }
            if (this.upstream.compareAndSet(current, s)) {
                if (Subscriptions.CANCELLED == current) {
                    this.downstream.onSubscribe(this);
                } else {
                    // Resubscribed to the fallback publisher: carry over outstanding demand
                    if (requested.get() > 0) {
                        // Example: downstream asked for 10, the source delivered 4 and then
                        // failed, so requested is 6 and the fallback is asked for 6.
                        s.request(requested.get());
                    }
                }
            } else {
                // Cancelled during the swap
                s.cancel();
            }
        }

        @Override
        public final void onNext(@NonNull T t) {
            if (t == null) {
                throw new NullPointerException("'value' specified as non-null is null");
            }
            if (this.cancelled || this.done) {
                return;
            }
            this.downstream.onNext(t);
            // Counting each delivered item keeps requested equal to the unmet demand handed to a
            // fallback.
            Subscriptions.produced(this.requested, 1L);
        }

        @Override
        public final void onError(@NonNull Throwable t) {
            if (t == null) {
                throw new NullPointerException("'e' specified as non-null is null");
            }

            if (this.cancelled || this.done) {
                FlowPlugins.onError(t);
                return;
            }

            // A recorded error means this one normally comes from the fallback, so the stream
            // terminates here.
            if (this.error != null) {
                this.downstream.onError(t);
                this.done = true;
            } else {
                this.error = t;

                Publisher<? extends T> r;

                try {
                    r = this.resumeFunction.apply(t);
                } catch (Throwable exc) {
                    Exceptions.throwIfFatal(exc);
                    Subscriptions.cancel(this.upstream);
                    this.downstream.onError(exc);
                    return;
                }

                // The same subscriber is reused, so the fallback's onSubscribe takes the
                // resubscription path above.
                r.subscribe(this);
            }
        }

        @Override
        public final void onComplete() {
            if (this.cancelled || this.done) {
                return;
            }
            this.downstream.onComplete();
            this.done = true;
        }

        /////////////////////////////////////////////////
        // Requests from downstream
        /////////////////////////////////////////////////

        @Override
        public final void request(long n) {
            if (!Subscriptions.validate(this.downstream, n)) {
                return;
            }

            // Demand is recorded before forwarding so that a fallback subscribed later can inherit
            // it.
            Subscriptions.add(this.requested, n);

            this.upstream.get().request(n);
        }

        @Override
        public final void cancel() {
            if (this.cancelled || this.done) {
                return;
            }

            // Cancelling through the reference is what lets onSubscribe cancel a fallback
            // subscription that arrives afterwards.
            Subscriptions.cancel(this.upstream);
            this.cancelled = true;
        }
    }
}
