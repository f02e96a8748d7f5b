// [lib] Stand-in for app.semantics.SemanticsReceiver (= androidx.compose.ui.semantics.SemanticsPropertyReceiver): an interface alias of the real receiver.
package app.semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface SemanticsReceiver extends SemanticsPropertyReceiver {
}
