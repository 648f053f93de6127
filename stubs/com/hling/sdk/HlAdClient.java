package com.hling.sdk;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for hling's HlAdClient (ad aggregation client): only its table of which placements' SDKs were
 * initialised, which the app's loaders read and fill. */
public final class HlAdClient {
    public static final Map<String, Boolean> initSuccessMap = new HashMap<>();

    private HlAdClient() {
    }
}
