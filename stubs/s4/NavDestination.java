// [lib] Stand-in for s4.NavDestination (= navigation NavDestination; info = its NavDestinationImpl, id; parent = its graph): plain: only the decompiled navigation internals read it.
package s4;

public class NavDestination {
    public final Info info = new Info();
    public paint.NodeHolder parent;

    public static final class Info {
        public int id;
    }
}
