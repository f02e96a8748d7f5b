// [lib] Stand-in for app.events.InputSignal (the argument of an always-true predicate, MappingFunction kind 20; real API not identified): a plain marker interface.
package app.events;

public interface InputSignal {
}
