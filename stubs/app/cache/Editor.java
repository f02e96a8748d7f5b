// [lib] Stand-in for app.cache.Editor (= Coil's DiskLruCache.Editor, as a type): plain: Coil is not in the build.
package app.cache;

public final class Editor {
}
