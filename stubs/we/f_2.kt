// [lib] Stand-in for we.f_2 (= kotlin-reflect JvmMetadataVersion: g = INSTANCE): plain: no app code reaches this role (only decompiled library internals would))
package we

object f_2 {
    @JvmField
    val g: Any = Any()
}
