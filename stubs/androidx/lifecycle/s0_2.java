// [lib] Stand-in for androidx.lifecycle.s0_2 (= SavedStateHandleSupport, R8 short names; b = createSavedStateHandle(CreationExtras); h = ViewModel.viewModelScope, from lifecycle-viewmodel's ViewModelKt): hands on to the real SavedStateHandleSupport.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class s0_2 {
    private s0_2() {}

    public static p0_2 b(Object extras) {
        return new p0_2(SavedStateHandleSupport.createSavedStateHandle((CreationExtras) stand.Real.of(extras)));
    }

    /** viewModelScope of a view model. */
    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
