package o;

/**
 * The reply that o/needForceUpdate.kt's package-url request answers (a Retrofit reply body). Nothing in the tree
 * reads its members: written member-less from that caller (DEVELOPERS.md step 3, the BlockRisk rule).
 */
public class ResourceUtils$1 {
}
