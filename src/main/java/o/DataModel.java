package o;

/**
 * A data reply model (o/Resource.kt, the account-name-check reply, implements it). Written from that
 * implementer (DEVELOPERS.md step 3), which declares no member of it: a marker.
 */
public interface DataModel {
}
