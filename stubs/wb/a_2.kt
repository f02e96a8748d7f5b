// [lib] Stand-in for wb.a_2 (= firebase-encoders Encoder: a(value, context) = encode): plain: firebase-encoders is not in the build and no app code reaches it.
package wb

interface a_2 {
    fun a(value: Any?, context: Any?)
}
