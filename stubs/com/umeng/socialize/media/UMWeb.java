package com.umeng.socialize.media;

/** Stand-in for Umeng share's UMWeb: a web page to share (url, title, description, thumb). */
public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
