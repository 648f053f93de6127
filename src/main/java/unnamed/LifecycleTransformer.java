/*
 * Ends each Rx stream kind when a shared stop observable first emits, reshaping that observable to
 * fit: a Flowable, its first item as a Single or Maybe, or a completion.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.BackpressureStrategy;

import org.reactivestreams.Publisher;

/** Ends a stream when its screen's lifecycle reaches the end event (the stop signal emits). */
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
        SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

    private final Observable<?> stop;

    public LifecycleTransformer(Observable<?> stop) {
        this.stop = stop;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(stop);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        return upstream.takeUntil(stop.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // If stop emits first, the Single fails with a CancellationException instead of giving a
        // value; if stop completes without emitting, firstOrError fails it too.
        return upstream.takeUntil(stop.firstOrError());
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        // A Maybe cut off by stop completes empty.
        return upstream.takeUntil(stop.firstElement());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // Whichever ends first wins: the upstream's own completion or error, or stop's first item,
        // which completes the result.
        return Completable.ambArray(upstream, stop.firstOrError().ignoreElement());
    }
}
