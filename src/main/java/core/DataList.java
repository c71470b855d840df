package core;

/** A list that a core.DataListHandler reads and transforms (written from that one user, which reads no member of it). */
public class DataList {
}
