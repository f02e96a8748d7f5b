// [lib] Stand-in for app.lifecycle.extras.CreationArgs (= androidx.lifecycle.viewmodel.CreationExtras): an alias that extends the real CreationExtras.
package app.lifecycle.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class CreationArgs extends CreationExtras {
}
