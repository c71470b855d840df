package o

/** Builds the default [PictureOptions]. */
internal object InitialSetupFactory : () -> PictureOptions {
    /**
     * Each call returns a fresh builder result with default settings.
     */
    override operator fun invoke(): PictureOptions =
        PictureOptions.Builder().build()
}
