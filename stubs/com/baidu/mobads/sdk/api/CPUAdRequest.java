package com.baidu.mobads.sdk.api;

/** Stand-in for Baidu mobads' CPUAdRequest: the user id and sub-channel of a content (news feed) request. */
public class CPUAdRequest {
    private final String customUserId;
    private final String subChannelId;

    private CPUAdRequest(Builder builder) {
        this.customUserId = builder.customUserId;
        this.subChannelId = builder.subChannelId;
    }

    public String getCustomUserId() {
        return customUserId;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public static class Builder {
        private String customUserId;
        private String subChannelId;

        public Builder setCustomUserId(String id) {
            this.customUserId = id;
            return this;
        }

        public Builder setSubChannelId(String id) {
            this.subChannelId = id;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
