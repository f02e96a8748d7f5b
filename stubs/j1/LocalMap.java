// [lib] Stand-in for j1.LocalMap (= CompositionLocalMap as a type, another renaming of locals.LocalsMap): an interface the locals.LocalsMap box implements.
package j1;

public interface LocalMap extends stand.Boxed {
}
