package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** Stand-in for Umeng share's UMImage: an image to share (file, bitmap, url, resource or bytes), kept as given. */
public class UMImage extends BaseMediaObject {
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    private final Object source;
    private CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, File file) {
        this.source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, byte[] data) {
        this.source = data;
    }

    public Object getSource() {
        return source;
    }

    public CompressStyle getCompressStyle() {
        return compressStyle;
    }

    public void setCompressStyle(CompressStyle compressStyle) {
        this.compressStyle = compressStyle;
    }
}
