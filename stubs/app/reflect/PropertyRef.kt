// [lib] Stand-in for app.reflect.PropertyRef (= kotlin.reflect.KProperty, the element type of a file's $$delegatedProperties): a box that hands on to the real property.
package app.reflect

import kotlin.reflect.KProperty

class PropertyRef(val real: KProperty<*>) : stand.Boxed {
    override fun real(): Any = real
}
