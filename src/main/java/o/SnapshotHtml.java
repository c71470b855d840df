package o;

/**
 * A pre-rendered page snapshot's availability reply, as its mappers read it (o/HtmlAvailabilityListLoader.kt,
 * o/SnapshotAvailabilityMapper.kt: `availability()`, then the availability's flag). Written from those
 * callers (DEVELOPERS.md step 3) with the member that they read.
 */
public interface SnapshotHtml {
    Availability availability();
}
