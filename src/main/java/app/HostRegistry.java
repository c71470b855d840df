package app;

import java.util.ArrayList;
import java.util.List;

final class HostRegistry<T> {
    ReferenceChild parent;
    /**
     * Lock object shared by code that uses hosts.
     */
    Object lock = new Object();
    List<Host<T>> hosts = (List) new ArrayList<>();

    public HostRegistry() {}
}
