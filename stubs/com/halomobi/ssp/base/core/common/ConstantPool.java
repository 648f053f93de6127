package com.halomobi.ssp.base.core.common;

/** Stand-in for halomobi SSP's ConstantPool: its ad types (obfuscated enum `a`) with their type codes. */
public final class ConstantPool {
    private ConstantPool() {
    }

    public enum a {
        BANNER(1),
        INTERSTITIAL(2),
        SPLASH(3),
        NATIVE(4),
        REWARD_VIDEO(5);

        private final int type;

        a(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
