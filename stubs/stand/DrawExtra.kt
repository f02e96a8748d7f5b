// [infra] Bridges for graphics calls Java can't make on the real API (value-class Matrix, mangled Path.transform).
@file:JvmName("DrawExtra")

package stand

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path

/** Matrix() (identity) as its float values */
fun identityMatrix(): FloatArray = Matrix().values

/** Matrix.scale(x, y) in place */
fun scaleMatrix(values: FloatArray, x: Float, y: Float) = Matrix(values).scale(x, y)

/** Path.transform(Matrix(values)) */
fun transform(path: Any?, values: FloatArray) = (Real.of(path) as Path).transform(Matrix(values))
