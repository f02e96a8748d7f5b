// [lib] Stand-in for uc.y_2 (= kotlin.collections.IntIterator as a type): nextInt(); pd.e_2 (the progression iterator) implements it.
package uc;

public interface y_2 {
    int nextInt();
}
