// [lib] Stand-in for app.semantics.SemanticsSetters (= androidx.compose.ui.semantics.SemanticsPropertiesKt: setLabel = contentDescription, setKind = role by Role's int, PROPERTIES = its $$delegatedProperties): hands on to the real setters.
package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.reflect.PropertyRef
import kotlin.reflect.KProperty

object SemanticsSetters {
    /** The real file's delegated properties in declaration order (the decompiled code reads them and then sets the keys directly). */
    @JvmField
    val PROPERTIES: Array<PropertyRef> = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt").getDeclaredField("\$\$delegatedProperties")
        .apply { isAccessible = true }
        .let { field -> (field.get(null) as Array<*>).map { PropertyRef(it as KProperty<*>) }.toTypedArray() }

    @JvmStatic
    fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.contentDescription = label
    }

    /** kind is Role's int: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
    @JvmStatic
    fun setKind(receiver: SemanticsPropertyReceiver, kind: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[kind]
    }
}
