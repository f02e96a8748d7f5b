package app.navigation2;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.y0_2;

/**
 * Ein ViewModel, das einen Handle als Konstruktorparameter erhält und hält.
 */
public final class SavedStateViewModel extends y0_2 {
    // Der im Konstruktor übergebene Handle
    public final p0_2 handle;

    /**
     * The handle is assigned once here and cannot be replaced afterwards, since the field is
     * final.
     */
    public SavedStateViewModel(p0_2 handle) {
        this.handle = handle;
    }
}
