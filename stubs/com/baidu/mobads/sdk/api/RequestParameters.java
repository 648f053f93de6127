package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu mobads' RequestParameters: the size and download-confirm policy of a feed-ad request. */
public class RequestParameters {
    private final int width;
    private final int height;
    private final int downloadAppConfirmPolicy;

    private RequestParameters(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getAPPConfirmPolicy() {
        return downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int width;
        private int height;
        private int downloadAppConfirmPolicy;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
