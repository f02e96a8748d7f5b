// [lib] Stand-in for app.lifecycle.extras.ViewModelInitializer (= lifecycle-viewmodel ViewModelInitializer, whose clazz and initializer are internal there): plain, the same two members.
package app.lifecycle.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelInitializer<T : ViewModel>(
    val clazz: KClass<T>,
    val initializer: CreationExtras.() -> T,
)
