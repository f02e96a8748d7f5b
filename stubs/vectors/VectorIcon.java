// [lib] Stand-in for vectors.VectorIcon (= ImageVector as a type, in SchoolSummaryContent's naming): the icon box d2.f_2 implements it.
package vectors;

public interface VectorIcon extends stand.Boxed {
}
