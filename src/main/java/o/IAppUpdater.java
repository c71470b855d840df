package o;

/**
 * The kinds o/unRegisterRule.java's {@code read(methodName)} tells a method's name apart by (each compared with a
 * hidden name). Written from that caller (DEVELOPERS.md step 3): the constants it names, under its names.
 */
public enum IAppUpdater {
    RemoteActionCompatParcelizer,
    MediaBrowserCompat$CustomActionResultReceiver,
    write,
    read,
    IconCompatParcelizer,
    MediaDescriptionCompat,
    MediaBrowserCompat$SearchResultReceiver,
    // A statement entry's main kind (o/PackageDecoder.java: o.EntryKinds.fromCode(code)).
    PRIMARY
}
