/*
 * Image-capture step of config unpacking. After the superclass reads the config into the builder,
 * it rejects other config types and maps one optional integer option to the camera2
 * CONTROL_ENABLE_ZSL key. The result is attached to the builder as CaptureOptions. The private
 * constructor leaves INSTANCE as the only instance.
 */
package o;

import android.hardware.camera2.CaptureRequest;

final class ImageCaptureConfigUnpacker extends CaptureConfigUnpacker {
    static final ImageCaptureConfigUnpacker INSTANCE = new ImageCaptureConfigUnpacker(new UnpackerContext());
    private final UnpackerContext context;

    private ImageCaptureConfigUnpacker(UnpackerContext context) {
        this.context = context;
    }

    @Override
    public final void read(UseConfig<?> config, CaptureSpec.Builder builder) {
        // The superclass read runs before the type check, so it also runs for configs that then
        // throw.
        super.read(config, builder);
        if (!(config instanceof ImageCaptureException)) {
            throw new IllegalArgumentException("config is not ImageCaptureConfig");
        }
        ImageCaptureException imageCaptureException = (ImageCaptureException) config;
        CaptureOptions.Builder optionsBuilder = new CaptureOptions.Builder();
        // Value 0 enables ZSL and 1 disables it. Other values, an absent option, or no ZslSupport
        // entry in TypeRegistry add nothing, but CaptureOptions are still written.
        if (imageCaptureException.write(ImageCaptureException.MediaBrowserCompat$ItemReceiver)) {
            int intValue = imageCaptureException.write().retrieveOption(ImageCaptureException.MediaBrowserCompat$ItemReceiver).intValue();
            if (TypeRegistry.read(ZslSupport.class) != null) {
                switch (intValue) {
                    case 0:
                        optionsBuilder.options.insertOption(CaptureOptions.createOption(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
                        break;
                    case 1:
                        optionsBuilder.options.insertOption(CaptureOptions.createOption(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
                        break;
                }
            }
        }
        builder.write(new CaptureOptions(OptionBundle.from(optionsBuilder.options)));
    }
}
