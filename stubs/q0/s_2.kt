// [lib] Stand-in for q0.s_2 (a kind-merged Function0; kind 12 = StandardIntegrityManager from IntegrityManagerFactory.createStandard(context)): plain, the manager is the Play Integrity stand-in jb.d_2.Unavailable.
package q0

class s_2(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        12 -> jb.d_2.Unavailable
        else -> throw IllegalArgumentException("kind $kind")
    }
}
