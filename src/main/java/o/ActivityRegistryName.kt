/*
 * Each call reads the shared ResourceHolder's binder afresh and returns its activityResultRegistry
 * string.
 */
package o

internal object ActivityRegistryName : () -> String {
    public override operator fun invoke(): String {
        return ResourceHolder.getInstance().getBinder().activityResultRegistry
    }
}
