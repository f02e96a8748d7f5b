// [lib] Stand-in for y.Widget (= MeasurePolicy as a type, in PlayerMenuContent's renaming): the column policy box y.ColumnMeasurePolicy implements it.
package y;

public interface Widget extends stand.Boxed {
}
