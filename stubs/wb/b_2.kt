// [lib] Stand-in for wb.b_2 (= firebase-encoders EncodingException): plain: firebase-encoders is not in the build and no app code reaches it.
package wb

class b_2(message: String) : RuntimeException(message)
