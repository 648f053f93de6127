/*
 * Collects a suspending call's result from either path: the direct return value, or a later
 * resumeWith into a thread-safe list.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Runs one suspending step from a test and waits (idling the main looper) for its answer. */
public final class SuspendStep {

    private SuspendStep() {
    }

    public static Object answer(Function<Continuation<Object>, Object> step) throws Exception {
        List<Object> out = new CopyOnWriteArrayList<>();
        Object now = step.apply(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                out.add(result);
            }
        });
        // A suspending function returns COROUTINE_SUSPENDED when it will answer later through
        // resumeWith; any other return value is already the answer.
        if (now != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            out.add(now);
        }
        // Waits up to 15 s of real time, idling the main looper 50 ms per round so that work
        // queued there runs.
        long end = System.currentTimeMillis() + 15000;
        while (out.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Only the first result counts; the string "no answer" marks a timeout.
        return out.isEmpty() ? "no answer" : out.get(0);
    }
}
