// [lib] Stand-in for paint.NodeHolder (= navigation NavGraph; nodes = its destinations by id, a SparseArrayCompat): plain (only the decompiled graph iterator reads it).
package paint;

import m.SparseNodeArray;
import s4.NavDestination;

public final class NodeHolder extends NavDestination {
    public final SparseNodeArray nodes = new SparseNodeArray();
}
