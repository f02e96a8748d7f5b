// [lib] Stand-in for androidx.lifecycle.y0_2 (= ViewModel): an alias that extends the real ViewModel.
package androidx.lifecycle;

public abstract class y0_2 extends ViewModel {
}
