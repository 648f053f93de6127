/*
 * Calls service.request with a default applied: bit 0 of mask replaces config with null, and a
 * non-null marker throws UnsupportedOperationException before any call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ServiceCalls {
    public static Object callWithDefaults(ZoneService service, Integer config, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if ((mask & 1) != 0) {
            config = null;
        }
        return service.request(config, continuation);
    }
}
