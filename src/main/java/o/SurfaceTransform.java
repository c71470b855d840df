/*
 * Reports a texture mode; Base pairs that mode with a parent transform, and Mode names two
 * transform strategies.
 */
package o;

public interface SurfaceTransform
{
    int getTextureMode();
    
    public abstract static class Base
    {
        public abstract int getTextureMode();
        
        public abstract SurfaceTransform getParent();
    }
    
    public enum Mode
    {
        USE_SURFACE_TEXTURE_TRANSFORM, 
        APPLY_CROP_ROTATE_AND_MIRRORING;
    }
}
