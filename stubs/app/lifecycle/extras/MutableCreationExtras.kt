// [lib] Stand-in for app.lifecycle.extras.MutableCreationExtras (= lifecycle-viewmodel CreationExtras, the parameter type of ViewModelProvider.Factory.create that InitializerViewModelFactory overrides): a type alias of the real one.
package app.lifecycle.extras

typealias MutableCreationExtras = androidx.lifecycle.viewmodel.CreationExtras
