// [lib] Stand-in for app.tasks2.LocalEntry (= Play services Tasks' Task, as a type): plain: only the decompiled Tasks internals name it.
package app.tasks2;

public abstract class LocalEntry {
}
