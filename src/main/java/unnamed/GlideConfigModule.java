/*
 * Glide module whose applyOptions only logs a decoded message and leaves the builder's defaults
 * unchanged, and whose registerComponents adds nothing to the registry.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

public class GlideConfigModule implements ModuleConfigurator<Object>, GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Logger.log(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }


    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

    }
}
