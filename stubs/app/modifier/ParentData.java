// [lib] Stand-in for app.modifier.ParentData (= compose ui ParentDataModifier's data role, as a type): plain interface.
package app.modifier;

public interface ParentData {
}
