// [lib] Stand-in for input.FieldTransformation (= ui-text PasswordVisualTransformation, renamed; its default mask character): hands on to the real one.
package input

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

class FieldTransformation : VisualTransformation by PasswordVisualTransformation()
