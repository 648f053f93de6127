package unnamed;

import androidx.annotation.Nullable;

import okhttp3.HttpUrl;

/** Gives the backend's base URL when it is known only at run time (HttpConfig.getBaseUrl asks it first). */
public interface UrlProvider {
    @Nullable
    HttpUrl getUrl();
}
