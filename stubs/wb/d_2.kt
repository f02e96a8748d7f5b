// [lib] Stand-in for wb.d_2 (= firebase-encoders ObjectEncoder): plain: firebase-encoders is not in the build and no app code reaches it.
package wb

interface d_2 : a_2
