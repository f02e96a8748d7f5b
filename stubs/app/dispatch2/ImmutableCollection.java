// [lib] Stand-in for app.dispatch2.ImmutableCollection (the Cell kind LinkTargetFilter accepts as a target; not identified): plain interface.
package app.dispatch2;

public interface ImmutableCollection extends zd.Cell {
}
