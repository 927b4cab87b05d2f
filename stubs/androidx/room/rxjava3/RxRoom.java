// Stand-in for androidx.room.rxjava3.RxRoom (room-rxjava3, not served): the Single the generated DAOs return.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public class RxRoom {

    private RxRoom() {
    }

    /**
     * Runs the query on each subscription, on the subscriber's thread. A null result is an error,
     * as a Single carries no null.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    emitter.tryOnError(new IllegalStateException("Query returned empty result set"));
                } else {
                    emitter.onSuccess(result);
                }
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
