/*
 * Holds a context that is either named or the default: the one-argument constructor stores a name
 * and clears useDefault, while the no-argument constructor sets useDefault and leaves name null.
 * Both accessors return their field, and each also advances the two static counters that every
 * instance shares, so a call on any object changes the values later calls start from.
 */
package o;

public class ServerSideApiContext
    {

    /**
     * Every update stores a sum reduced modulo 128, so after the first call each counter stays
     * within 0..127; isDefault writes writeCount from readCount, and name writes them in the
     * opposite direction.
     */
    private static int writeCount = 1;
    private static int readCount = 0;

    public final boolean isDefault()
        {
            int step = readCount + 57;
            // With readCount at its initial 0, step is 57 and writeCount becomes 57; the branch
            // below tests the parity of step, not of the stored value.
            writeCount = step % 128;
            final boolean result = this.useDefault;
            if(step % 2 == 0)
                {
                    // throws NullPointerException
                    int length = ((Object[]) null).length;
                }
            return result;
        }


    public final String name()
        {
            // With writeCount at its initial 1, step is 64, so readCount becomes 64 and step is
            // even.
            int step = writeCount + 63;
            readCount = step % 128;
            final String result = this.name;
            if(step % 2 != 0)
                // throws NullPointerException
                ((ServerSideApiContext) null).superHashCode();
            int next = readCount + 29;
            writeCount = next % 128;
            if(next % 2 == 0)
                // throws NullPointerException
                ((ServerSideApiContext) null).superHashCode();
            return result;
        }

    /**
     * The context name.
     */
    private String name;

    /**
     * Whether the default context is used.
     */
    private boolean useDefault;

    /**
     * Creates a context with the given name.
     *
     * @param name
     *            The context name.
     */
    public ServerSideApiContext(String name)
        {
            super();
            this.useDefault = false;
            this.name = name;
        }

    /**
     * Creates the default context.
     */
    public ServerSideApiContext()
        {
            super();
            this.useDefault = true;
        }

    private int superHashCode()
        {
            return super.hashCode();
        }
    }
