/*
 * Builds view models by invoking the first initializer whose class exactly equals the requested
 * one, passing the extras through; the vararg array is copied once at construction.
 */
package app.lifecycle.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.text.layout.Diagnostics

public class InitializerViewModelFactory(vararg initializers: ViewModelInitializer<*>) :
  ViewModelProvider.Factory {

  private val initializers = initializers.copyOf()

  public override fun <T : ViewModel> create(modelClass: Class<T>, extras: MutableCreationExtras): T {
    val kClass = modelClass.kotlin
    val match = initializers.firstOrNull { it.clazz == kClass }
    // A missing match and a null result both fall through to Diagnostics.failWithText with the
    // qualified class name.
    @Suppress("UNCHECKED_CAST") val viewModel = match?.initializer?.invoke(extras) as T?
    return viewModel
      ?: Diagnostics.failWithText(
        kClass.qualifiedName,
        "No initializer set for given class ",
      )
  }
}
