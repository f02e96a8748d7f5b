// [lib] Stand-in for lb.l_2 (Play Integrity's StandardIntegrityTokenRequest builder defaults; t = the default verdictOptOut set): plain, an empty set.
package lb;

public final class l_2 {
    private l_2() {}

    public static final java.util.Set<Object> t = java.util.Collections.emptySet();
}
