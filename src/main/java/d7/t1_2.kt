package d7

/** ErrorRetry's restart lambda (its R8 name): runs ErrorRetry again with the same retry action and the caller's flags. */
class t1_2(private val onRetry: jd.a_2, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : jd.p_2 {
    override fun invoke(composer: Any?, force: Any?): Any {
        app.ui.common.ErrorRetry(onRetry, stand.Composers.wrap(composer as androidx.compose.runtime.Composer), z0.p_2.F(changed or 1))
        return Unit
    }
}
