/*
 * Defines an action run against a View with a typed argument object; it reports success as a
 * boolean.
 */
package o;

import android.view.View;

public interface ViewCommand
{
    /**
     * Implementations receive one of the argument subclasses below, which carry no fields.
     */
    boolean perform(final View view, final CommandArguments arguments);
    
    /**
     * Package-private base that groups the argument types; only its nested subclasses extend it.
     */
    abstract static class CommandArguments
    {
    }
    
    public static final class WriteArguments extends CommandArguments
    {
    }
    
    public static final class IconArguments extends CommandArguments
    {
    }
    
    public static final class CustomActionArguments extends CommandArguments
    {
    }
    
    public static final class ReadArguments extends CommandArguments
    {
    }
    
    public static final class ItemArguments extends CommandArguments
    {
    }
    
    public static final class MetadataArguments extends CommandArguments
    {
    }
    
    public static final class DescriptionArguments extends CommandArguments
    {
    }
}
