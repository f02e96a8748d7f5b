// [infra] Kotlin-side names for stand-in file facades (y.r1_2, w1.z_2, f0.g_2, w1.s_2.b, r.n_2, t1.g_2; ErrorRetry calls t1.g_2 / f0.g_2 / r.n_2 by their packages' top-level names): Kotlin source can't name a facade class, so decompiled Kotlin imports these objects under the facade's name.
@file:JvmName("KtFacades")

package stand

/** y.r1_2 (SizeKt) as decompiled Kotlin calls it: c = fillMaxSize(), d = fillMaxWidth(fraction). */
object SizeFacade {
    @JvmStatic val c: y.x_2 get() = y.c

    @JvmStatic fun d(modifier: Any?, fraction: Float): p1.q_2 = y.d(modifier, fraction)

    /** f = height(dp), g = heightIn(min, max) with its mask */
    @JvmStatic fun f(modifier: Any?, height: Float): p1.q_2 = y.f(modifier, height)

    @JvmStatic fun g(modifier: Any?, min: Float, max: Float, mask: Int): p1.q_2 = y.g(modifier, min, max, mask)

    /** o = width(dp) */
    @JvmStatic fun o(modifier: Any?, width: Float): p1.q_2 = y.o(modifier, width)
}

/** w1.z_2 (ColorKt): c = Color(Int), as the raw long the Java side sees (Color is a value class). */
object ColorFacade {
    @JvmStatic fun c(argb: Int): Long = w1.c(argb).value.toLong()

    /** b = RectangleShape (boxed, as w1.z_2.b) */
    @JvmStatic val b: w1.k0_2 get() = w1.b
}

/** f0.g_2 (RoundedCornerShapeKt): b = RoundedCornerShape(dp). */
object ShapeFacade {
    @JvmStatic fun b(size: Float): androidx.compose.ui.graphics.Shape = f0.b(size)
}

/** w1.s_2.b (Color.copy(alpha)) as decompiled Kotlin calls it, on the raw long of its ColorFacade.c colours. */
object AlphaFacade {
    @JvmStatic fun b(alpha: Float, color: Long): Long = w1.s_2.b(alpha, androidx.compose.ui.graphics.Color(color.toULong())).value.toLong()
}

/** r.n_2 (foundation statics): f = Modifier.background(color, shape) on a raw colour, k = clickable with its mask. */
object FoundationFacade {
    @JvmStatic fun f(modifier: Any?, color: Long, shape: Any?): p1.q_2 = r.f(modifier, androidx.compose.ui.graphics.Color(color.toULong()), shape)

    @JvmStatic fun k(modifier: Any?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): p1.q_2 =
        r.k(modifier, enabled, onClickLabel, role, onClick, mask)
}

/** t1.g_2 (ClipKt): b = Modifier.clip(shape). */
object ClipFacade {
    @JvmStatic fun b(modifier: Any?, shape: Any?): p1.q_2 = t1.b(modifier, shape)
}
