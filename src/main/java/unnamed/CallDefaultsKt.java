/*
 * Forwards its arguments to Repository.request and throws UnsupportedOperationException when
 * superCall is non-null. When bit 16 of mask is set, a decoded default replaces the optional
 * string.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallDefaultsKt {
    public static Object callWithDefaults(Repository repository, String first, String second, String third, int number, String optional, Continuation continuation, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return repository.request(first, second, third, number, (mask & 16) != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : optional, continuation);
    }
}
