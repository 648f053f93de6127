package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class GlideConfigModule implements ModuleConfigurator<Object>, GlideModule {

    @Override
    public void applyOptions(Context context, ImageLoaderBuilder builder) {
        Logger.log(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }


    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.a glide, @NonNull ComponentRegistry registry) {

    }
}
