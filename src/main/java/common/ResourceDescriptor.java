package common;

/**
 * A resource's descriptor as common/ResourceHelper.java reads it: its item, whose callback's details name the
 * resource ({@code resolveName(descriptor)}). Written from that caller (DEVELOPERS.md step 3) with only the
 * members it calls; nothing in the tree builds one yet.
 */
public interface ResourceDescriptor {
    Item getItem();

    /** The descriptor's item, holding the callback. */
    interface Item {
        CallbackInfo getCallback();
    }
}
