package app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideModuleBase implements RegistersGlideComponents {
    /**
     * No-op default; subclasses override this to register Glide components.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry outRegistry) {
    }
}
