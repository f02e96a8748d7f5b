// [infra] Kotlin-side names for stand-in file facades (y.r1_2, w1.z_2, f0.g_2; ErrorRetry calls t1.g_2 / f0.g_2 / r.n_2 by their packages' top-level names): Kotlin source can't name a facade class, so decompiled Kotlin imports these objects under the facade's name.
@file:JvmName("KtFacades")

package stand

/** y.r1_2 (SizeKt) as decompiled Kotlin calls it: c = fillMaxSize(), d = fillMaxWidth(fraction). */
object SizeFacade {
    @JvmStatic val c: y.x_2 get() = y.c

    @JvmStatic fun d(modifier: Any?, fraction: Float): p1.q_2 = y.d(modifier, fraction)

    /** f = height(dp), g = heightIn(min, max) with its mask */
    @JvmStatic fun f(modifier: Any?, height: Float): p1.q_2 = y.f(modifier, height)

    @JvmStatic fun g(modifier: Any?, min: Float, max: Float, mask: Int): p1.q_2 = y.g(modifier, min, max, mask)
}

/** w1.z_2 (ColorKt): c = Color(Int), as the raw long the Java side sees (Color is a value class). */
object ColorFacade {
    @JvmStatic fun c(argb: Int): Long = w1.c(argb).value.toLong()
}

/** f0.g_2 (RoundedCornerShapeKt): b = RoundedCornerShape(dp). */
object ShapeFacade {
    @JvmStatic fun b(size: Float): androidx.compose.ui.graphics.Shape = f0.b(size)
}
