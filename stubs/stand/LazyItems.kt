// [infra] LazyListScope.items for app.coroutines.k_2.n: the count, key and content type handed on; each item's decompiled body run through k_2.item.
package stand

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

object LazyItems {
    @JvmStatic
    fun items(scope: LazyListScope, count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>?, itemContent: Any?) {
        scope.items(
            count,
            if (key == null) null else { index -> key(index)!! },
            if (contentType == null) { _ -> null } else { index -> contentType(index) },
        ) { index -> app.coroutines.k_2.item(itemContent, index, currentComposer) }
    }
}
