package o;

import app.ListEntry;

import java.util.ListIterator;

interface ListIteratorProcessor {
    void process(ListIterator<ListEntry> listIterator);
}
