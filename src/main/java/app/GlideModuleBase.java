/*
 * Glide library module base whose registerComponents adds nothing to the registry; subclasses
 * override it.
 */
package app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class GlideModuleBase extends LibraryGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry outRegistry) {
    }
}
