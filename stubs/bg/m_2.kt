// Stand-in: an unidentified no-argument library call that SessionManager makes before it opens the
// database. Nothing in the project reads a result or an effect of it, so it does nothing here.
package bg

object m_2 {
    @JvmStatic
    fun a() {}
}
