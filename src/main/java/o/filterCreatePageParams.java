/*
 * Casts the incoming value to GriverAppExtension and returns its toString as the parameter value.
 */
package o;

public final class filterCreatePageParams implements ParamUtils {
    @Override
    public final Object toParamValue(Object obj, getUseDynamicPlugins plugins) {
        return ((GriverAppExtension) obj).toString();
    }
}
