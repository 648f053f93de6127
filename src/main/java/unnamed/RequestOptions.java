package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;

/** Glide request options (placeholder, error, fallback, transforms) under the name the news holders use; RequestBuilder.apply takes them. */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestOptions && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @NonNull
    public static RequestOptions of(@NonNull BaseRequestOptions<?> options) {
        return new RequestOptions().apply(options);
    }
}
