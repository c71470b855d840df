/*
 * Abstract holder of three sizes, subclassable only within this package.
 */
package app;

import android.util.Size;

public abstract class SizeSet
{
    SizeSet() {
    }
    
    public abstract Size getPrimarySize();
    
    public abstract Size getSecondarySize();
    
    public abstract Size getTertiarySize();
}
