/*
 * Declares a source of channel names, returned as a string list.
 */
package o;

import java.util.List;

public interface registerServerChannel {
    List<String> getChannels();
}
