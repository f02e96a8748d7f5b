// [lib] Stand-in for state.EventHost (a foundation node that may hold a shared event flow, eventFlow(); not identified): plain interface.
package state;

public interface EventHost {
    hg.g0_2 eventFlow();
}
