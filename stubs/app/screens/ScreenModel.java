// [lib] Stand-in for app.screens.ScreenModel (= androidx.navigation.compose.BackStackEntryIdViewModel(SavedStateHandle), guessed from its shape): a box that hands on to the real view model.
package app.screens;

import androidx.lifecycle.p0_2;
import androidx.navigation.compose.BackStackEntryIdViewModel;

public final class ScreenModel implements stand.Boxed {
    public final BackStackEntryIdViewModel real;

    public ScreenModel(p0_2 handle) {
        this.real = new BackStackEntryIdViewModel(handle.real);
    }

    @Override
    public Object real() {
        return real;
    }
}
