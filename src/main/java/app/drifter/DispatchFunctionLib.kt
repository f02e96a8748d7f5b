/*
 * Runs one of five bodies, picked by kind, on the invoked value, with first, second and index
 * fixed at construction. Kinds 1 and 2 work out an offset from their state objects and pass it to
 * e1_2 with the value. Kind 3 resolves a style over a chain of g0.s_2 nodes and writes the merged
 * t0 into a Ref. Kind 4 builds a comma-joined label for an x2.z_2, and every other kind removes
 * stale entries from an m.e0_2 map. All four fields are vals, so an instance always runs the same
 * body.
 */
package app.drifter

import app.text.layout.i0_2
import app.text.layout.t0
import aviation.trainer.domain.GameState
import app.core.ui.l0_2
import app.core.ui.n1_2
import app.core.ui.r1_2
import kotlin.jvm.internal.Ref
import timing.e1_2
import timing.f1_2
import app.trainer.core.d2_2
import purchase.AlreadyOwned
import purchase.InsufficientPoints
import r.h1_2
import topics.optionLabels
import quiz.c2_2
import w1.m0_2
import w1.q0_2
import z0.p1_2

/**
 * The kinds of the mixed DispatchFunction moved out of app/drifter/DispatchFunction.kt: 1 to 3
 * (text-field scrolling and style resolution of Compose internals), 4 (an answer option's
 * semantics label) and the map-pruning branch (any other kind).
 */
class DispatchFunctionLib : Function1<Any?, Any?> {
    /**
     * index means something different in each body: kind 1 passes it to orientation.a, kind 2
     * clamps to it, kind 3 picks its provider flags from it, kind 4 picks the option label by it,
     * and the pruning body compares it with cacheKey.e and with each map value.
     */
    @JvmField val kind: Int
    @JvmField val index: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(first: String, fieldZero: Int, second: String) {
        // The String constructor always gives kind 4, the only body that reads first and second as
        // Strings.
        kind = 4
        index = fieldZero
        this.first = first
        this.second = second
    }

    /**
     * Both four-argument constructors store the same fields; they differ only in whether fieldZero
     * comes before or after second.
     */
    constructor(first: Any?, second: Any?, fieldZero: Int, kind: Int) {
        this.kind = kind
        index = fieldZero
        this.first = first
        this.second = second
    }

    constructor(first: Any?, fieldZero: Int, second: Any?, kind: Int) {
        this.kind = kind
        index = fieldZero
        this.first = first
        this.second = second
    }

    override fun invoke(value: Any?): Any? {
        // Kind 3 returns false after storing a style, true for a value it does not handle, or null
        // on its early exit; every other body returns Unit.
        return when (kind) {
            1 -> {
                val scrollContainer = first as r1_2
                val scrollMetrics = second as f1_2
                val contentDrawScope2 = value as e1_2
                val viewport = scrollContainer.c
                val orientation = scrollContainer.b
                val adapter = scrollContainer.d
                // A null result from e's invoke sends null to l0_2.j in place of the element's a.
                val textElement = scrollContainer.e.invoke() as n1_2?
                val cursorRect = l0_2.j(contentDrawScope2, viewport, adapter, textElement?.a, false, scrollMetrics.n)
                orientation.a(c2_2.Vertical, cursorRect, index, scrollMetrics.o)
                // The y offset is orientation.a.h() negated and rounded: 12.6 gives -13, and 0.4
                // gives 0.
                e1_2.j(contentDrawScope2, scrollMetrics, 0, Math.round(-orientation.a.h()))
                Unit
            }
            2 -> {
                val scrollState = first as h1_2
                val scrollMetrics2 = second as f1_2
                val contentDrawScope3 = value as e1_2
                // The reading is clamped into 0..index, then negated: with index 100, a reading of
                // 250 gives -100 and -5 gives 0.
                val virtualTick = scrollState.B.a.h().let { if (it < 0) 0 else it }.let { if (it <= index) it else index }.unaryMinus()
                val isVertical = scrollState.C
                val offsetX = if (isVertical) 0 else virtualTick
                val offsetY = if (isVertical) virtualTick else 0
                contentDrawScope3.n = true
                e1_2.k(contentDrawScope3, scrollMetrics2, offsetX, offsetY, null, 12)
                contentDrawScope3.n = false
                Unit
            }
            3 -> {
                val scrollAnchor = first as Ref.ObjectRef<Any?>
                var lastStyle = second as t0
                val layoutConstraints = value as d2_2
                // Only a g0.s_2 value is resolved; any other value returns true at once and leaves
                // the Ref as it was.
                if (layoutConstraints is g0.s_2) {
                    val contentStyle = layoutConstraints
                    // index 1 gives 32, 2 gives 64 and anything else 96; these flags reach only
                    // the providers' b calls.
                    val flags = if (index == 1) 32 else if (index == 2) 64 else 96
                    // X is replaced only when this node qualifies and has no chain yet, so a node
                    // with neither bits nor providers keeps X as it was, even null.
                    val chainRef = Ref.ObjectRef<m.f0_2?>()
                    var chain: m.f0_2? = contentStyle.X
                    chainRef.element = chain
                    // The node joins its own chain when it declares style bits or has providers.
                    if ((contentStyle.F.q and 0x60) != 0 || contentStyle.H.let { it != null && it.d > 0 }) {
                        if (chain == null) {
                            chain = m.f0_2()
                            chainRef.element = chain
                            contentStyle.X = chain
                        }
                        chain.a(contentStyle)
                    }
                    // chainRef goes to b0.e_2 here, so the code below reads chainRef.element again
                    // rather than the local chain.
                    p2.k_2.B(contentStyle, "StyleOuterNode", b0.e_2(chainRef, 19, contentStyle))
                    // Z true hides the node's cached Y. startIndex -1 means resolution starts from
                    // this node's own cached style, and -2 means no cached style has been found.
                    var outerStyle: g0.d_2? = if (contentStyle.Z) null else contentStyle.Y
                    var startIndex = if (outerStyle != null) -1 else -2
                    val providers = contentStyle.H
                    var hasProviders = if (providers != null && providers.d > 0) 1 else 0
                    var propertyBits = contentStyle.F.q and 0x60
                    val scoped = chainRef.element
                    if (scoped != null) {
                        val items = scoped.a
                        val size = scoped.b
                        // In chain order, a member without a cached style resets the start to -2,
                        // and the next cached member becomes the start; provider presence and
                        // declared bits are OR-ed over all members. Members [cached, none, cached]
                        // end with startIndex 2.
                        for (itemIndex in 0 until size) {
                            val model = items[itemIndex] as g0.s_2
                            val child = if (model.Z) null else model.Y
                            if (hasProviders == 0) {
                                val childProviders = model.H
                                hasProviders = if (childProviders == null || childProviders.d <= 0) 0 else 1
                            } else {
                                hasProviders = 1
                            }
                            propertyBits = propertyBits or (model.F.q and 0x60)
                            if (child == null) {
                                startIndex = -2
                                outerStyle = null
                            } else if (outerStyle == null) {
                                outerStyle = child
                                startIndex = itemIndex
                            }
                        }
                    }
                    // With no declared bits anywhere, outerStyle becomes null and lastStyle is
                    // stored unchanged.
                    if (propertyBits == 0) {
                        outerStyle = null
                    } else if (outerStyle == null || startIndex >= 0 || hasProviders != 0) {
                        val element2 = chainRef.element
                        // With no start found, resolution begins at the chain's last member: a
                        // chain of 3 starts at 2 and walks down to -1, this node.
                        if (element2 != null && startIndex < -1) {
                            startIndex = element2.b - 1
                        }
                        // Resolve the styles from the innermost chained node out to this node.
                        for (styleIndex in startIndex downTo -1) {
                            val node = if (styleIndex < 0) {
                                contentStyle
                            } else {
                                val elem = chainRef.element ?: continue
                                elem.f(styleIndex) as g0.s_2
                            }
                            // A node's cached Y is reused as the target, or a fresh g0.d_2 when it
                            // has none. The previous result's c receives it before the node's
                            // declared values are applied.
                            var resolved = node.Y
                            if (resolved == null) {
                                resolved = g0.d_2()
                            }
                            outerStyle?.c(resolved)
                            val declared = node.F
                            val declaredBits = declared.q and 0x60
                            if (declaredBits != 0) {
                                resolved.q = declaredBits or resolved.q
                                // A declared value counts as unset when it is 16L for g0, null for
                                // h0 to j0, zero under mask 0xff00000000 for k0 to m0, NaN for n0
                                // or 0 for o0; an unset value keeps the resolved one.
                                resolved.g0 = if (declared.g0 == 16L) resolved.g0 else declared.g0
                                resolved.h0 = declared.h0 ?: resolved.h0
                                resolved.i0 = declared.i0 ?: resolved.i0
                                resolved.j0 = declared.j0 ?: resolved.j0
                                resolved.k0 = if ((declared.k0 and 0xff00000000L) == 0L) resolved.k0 else declared.k0
                                resolved.l0 = if ((declared.l0 and 0xff00000000L) == 0L) resolved.l0 else declared.l0
                                resolved.m0 = if ((declared.m0 and 0xff00000000L) == 0L) resolved.m0 else declared.m0
                                resolved.n0 = if (java.lang.Float.compare(declared.n0, Float.NaN) == 0) resolved.n0 else declared.n0
                                resolved.o0 = if (declared.o0 == 0) resolved.o0 else declared.o0
                                // Each bit group takes the declared value when the declared group is set.
                                val sourceFlags = declared.p0
                                var mergedFlags = resolved.p0
                                // With resolved p0 0x5 and declared 0x2, this step gives 0x2 or
                                // 0x4 = 0x6, and the later groups, empty in 0x2, keep 0x6.
                                mergedFlags = (if ((sourceFlags and 3) != 0) sourceFlags and 3 else mergedFlags) or (mergedFlags and 3.inv())
                                mergedFlags = (if ((sourceFlags and 0x1c) != 0) sourceFlags and 0x1c else mergedFlags) or (mergedFlags and 0x1c.inv())
                                mergedFlags = (if ((sourceFlags and 0x70) != 0) sourceFlags and 0x70 else mergedFlags) or (mergedFlags and 0x70.inv())
                                mergedFlags = (if ((sourceFlags and 0x300) != 0) sourceFlags and 0x300 else mergedFlags) or (mergedFlags and 0x300.inv())
                                mergedFlags = (if ((sourceFlags and 0x3c00) != 0) sourceFlags and 0x3c00 else mergedFlags) or (mergedFlags and 0x3c00.inv())
                                mergedFlags = (if ((sourceFlags and 0x7fe0000) != 0) sourceFlags and 0x7fe0000 else mergedFlags) or (mergedFlags and 0x7fe0000.inv())
                                resolved.p0 = mergedFlags
                            }
                            // Clearing Z and storing into Y caches the result on the node, and the
                            // result becomes the base for the next node out.
                            node.Z = false
                            node.Y = resolved
                            outerStyle = resolved
                        }

                        // With providers, a fresh g0.d_2 collects them from the innermost member
                        // out to this node, each b call getting the same K and flags, and it
                        // replaces the resolved style.
                        if (hasProviders != 0) {
                            val accumulated = g0.d_2()
                            outerStyle?.c(accumulated)
                            val elem = chainRef.element
                            // A missing chain gives size 0, so only this node's providers run.
                            val chainSize = elem?.b ?: 0
                            val skipAccessor = p2.k_2.y(contentStyle).K
                            for (adapterIndex in chainSize - 1 downTo -1) {
                                val styleProvider = if (adapterIndex < 0) {
                                    contentStyle
                                } else {
                                    val providerChain = chainRef.element ?: continue
                                    providerChain.f(adapterIndex) as g0.s_2
                                }
                                styleProvider.H?.b(accumulated, skipAccessor, styleProvider, flags)
                            }
                            outerStyle = accumulated
                        }
                    }

                    // Each resolved value overrides lastStyle only when set: a colour of 16L falls
                    // back to lastStyle.b(), and k0, m0 and l0 with zero under 0xff00000000 keep
                    // the base. The base's g, j, k, l, n and p_3 span values and its f and i
                    // paragraph values are always kept.
                    if (outerStyle != null) {
                        val defaults = g0.e_2.a
                        val colorValue = outerStyle.g0
                        val color = if (colorValue == 16L) lastStyle.b() else colorValue
                        val fontSizeVal = outerStyle.k0
                        val baseSpan = lastStyle.a
                        val baseParagraph = lastStyle.b
                        val fontSize = if ((fontSizeVal and 0xff00000000L) == 0L) baseSpan.b else fontSizeVal
                        // Bits 17 to 26 of p0, shifted down, go to e3.t_2 when nonzero: 700 stored
                        // there gives e3.t_2(700), and zero keeps the base.
                        val weight = if (((outerStyle.p0 and 0x7fe0000) shr 17) != 0) e3.t_2((outerStyle.p0 and 0x7fe0000) shr 17) else baseSpan.c
                        val styleBits = outerStyle.p0
                        // Only bit 0 is compared: when it equals the defaults' bit 0 the base
                        // stays; otherwise e3.p_2 gets 1 or 0.
                        val fontStyle = if (((styleBits and 1) == 1) == ((defaults.p0 and 1) == 1)) baseSpan.d else e3.p_2(if ((styleBits and 1) == 1) 1 else 0)
                        val synthesis = if (outerStyle.h() == defaults.h()) baseSpan.e else e3.q_2(outerStyle.h())
                        val family = outerStyle.i0 ?: baseSpan.f
                        val featureSettings = baseSpan.g
                        val spacingVal = outerStyle.m0
                        val spacing = if ((spacingVal and 0xff00000000L) == 0L) baseSpan.h else spacingVal
                        val shift = if (!outerStyle.n0.isNaN()) l3.a_2(outerStyle.n0) else baseSpan.i
                        val geometry = baseSpan.j
                        val locales = baseSpan.k
                        val background = baseSpan.l
                        val decoration = if (!outerStyle.m().equals(defaults.m())) outerStyle.m() else baseSpan.m
                        val shadow = baseSpan.n
                        val drawStyle = baseSpan.p_3
                        val align = if (outerStyle.k() == defaults.k()) baseParagraph.a else outerStyle.k()
                        val direction = if (outerStyle.n() == defaults.n()) baseParagraph.b else outerStyle.n()
                        val lineVal = outerStyle.l0
                        val lineHeight = if ((lineVal and 0xff00000000L) == 0L) baseParagraph.c else lineVal
                        val indent = outerStyle.j0 ?: baseParagraph.d
                        val platformStyle = lastStyle.c
                        val lineStyle = baseParagraph.f
                        val breakValue = if (outerStyle.o0 == 0) baseParagraph.g else outerStyle.o0
                        val hyphenValue = if (outerStyle.j() == defaults.j()) baseParagraph.h else outerStyle.j()
                        val motion = baseParagraph.i
                        lastStyle = t0(color, fontSize, weight, fontStyle, synthesis, family, featureSettings, spacing, shift, geometry, locales, background, decoration, shadow, drawStyle, align, direction, lineHeight, indent, platformStyle, lineStyle, breakValue, hyphenValue, motion)

                        val brush = outerStyle.h0
                        // A set h0 rebuilds the span's first value with the span's current alpha.
                        // A q0_2 goes through w8.i_2.G, where 16L gives l3.n_2.a, and an m0_2 goes
                        // to l3.b_2. Any other type calls a3.l0_2.r and returns null without
                        // writing the Ref.
                        if (brush != null) {
                            val span = lastStyle.a
                            val alpha = span.a.a()
                            val paragraph = lastStyle.b
                            val platformSpan = platformStyle?.a
                            val foreground: l3.o_2
                            if (brush is q0_2) {
                                val modulated = w8.i_2.G(alpha, brush.a)
                                foreground = if (modulated != 16L) l3.c_2(modulated) else l3.n_2.a
                            } else {
                                if (brush !is m0_2) {
                                    a3.l0_2.r()
                                    return null
                                }
                                foreground = l3.b_2(brush, alpha)
                            }
                            // Only the first span value and the two platform parts change; the
                            // rest is copied from lastStyle.
                            val newSpan = i0_2(foreground, span.b, span.c, span.d, span.e, span.f, span.g, span.h, span.i, span.j, span.k, span.l, span.m, span.n, platformSpan, span.p_3)
                            val platformParagraph = platformStyle?.b
                            val newParagraph = a3.w_2(paragraph.a, paragraph.b, paragraph.c, paragraph.d, platformParagraph, paragraph.f, paragraph.g, paragraph.h, paragraph.i)
                            lastStyle = t0(newSpan, newParagraph, platformStyle)
                        }
                    }
                    // The Ref is written on every g0.s_2 path except that null return, even when
                    // nothing overrode the base.
                    scrollAnchor.element = lastStyle
                    false
                } else {
                    true
                }
            }
            4 -> {
                val firstSuffix = first as String
                val secondSuffix = second as String
                val cellId = value as x2.z_2
                x2.x_2.e(cellId, 0)
                // The label is the value uc.m_2.p0 picks from optionLabels for index, followed by
                // the two suffixes, passed through uc.k_2.e0 and joined with ", "; x2.x_2.e runs
                // with 0 on the value first.
                x2.x_2.c(cellId, uc.k_2.e0(arrayOf(uc.m_2.p0(index, optionLabels) as String?, firstSuffix, secondSuffix)).joinToString(", "))
                Unit
            }
            else -> {
                val cacheKey = first as p1_2
                val mutableObjectIntMap = second as m.e0_2
                val scope = value as z0.l_2
                // Pruning runs only when index equals cacheKey.e, the map is cacheKey.f itself and
                // the scope is a z0.o_2; otherwise the body just returns Unit.
                if (cacheKey.e == index && mutableObjectIntMap == cacheKey.f && scope is z0.o_2) {
                    // Walk the hash map's control bytes and drop every entry whose token differs.
                    val metadata = mutableObjectIntMap.a
                    // Each long in a holds 8 control bytes. Words 0 through size minus 2 are
                    // walked, so an array shorter than 2 walks none.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var slot = metadata[groupIndex]
                            // A word whose bytes all pass this mask test is skipped without
                            // looking at its slots.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // This is 8 for every word before lastGroup and 7 for lastGroup:
                                // with a of size 3, word 0 scans 8 slots and word 1 scans 7, then
                                // the walk returns.
                                val groupSize = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                                for (offset in 0 until groupSize) {
                                    // Only a control byte below 128 marks a slot with an entry;
                                    // the shift by 8 below moves on to the next byte.
                                    if ((slot and 0xffL) < 128L) {
                                        // Slots count 8 per word, so word 2, byte 3 reads entry 19
                                        // of b and c.
                                        val entryIndex = (groupIndex shl 3) + offset
                                        val key = mutableObjectIntMap.b[entryIndex]
                                        // A stale key goes to f9.e_2.H with scope.t. A z0.y_2 key
                                        // is also passed to cacheKey.g's k, and to f9.e_2.I with
                                        // scope.w when set.c returns false for it.
                                        val stale = mutableObjectIntMap.c[entryIndex] != index
                                        if (stale) {
                                            val set = scope.t
                                            f9.e_2.H(set, key, cacheKey)
                                            if (key is z0.y_2) {
                                                if (!set.c(key)) {
                                                    f9.e_2.I(scope.w, key)
                                                }
                                                cacheKey.g?.k(key)
                                            }
                                        }
                                        if (stale) {
                                            // The entry is removed through f only after its key
                                            // has been handed on.
                                            mutableObjectIntMap.f(entryIndex)
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // Only the last word is short, so returning here ends the walk.
                                if (groupSize != 8) {
                                    return Unit
                                }
                            }
                            if (groupIndex == lastGroup) {
                                return Unit
                            }
                            groupIndex++
                        }
                    }
                }
                Unit
            }
        }
    }

}

