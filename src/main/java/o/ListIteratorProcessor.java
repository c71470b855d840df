package o;

import java.util.ListIterator;

interface ListIteratorProcessor {
    void process(ListIterator<ListEntry> listIterator);
}
