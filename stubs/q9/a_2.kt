// [lib] Stand-in for q9.a_2 (a Facebook SDK report sorted newest first by its timestamp c; not identified): plain: nothing here writes reports
package q9

class a_2 {
    @JvmField var c: Long? = null
}
