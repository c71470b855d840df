/*
 * Queries a flag by an int argument and sets an enabled state.
 */
package o;

public interface FlagHolder
{
    boolean isSet(final int p0);
    
    void setEnabled(final boolean p0);
}
