/*
 * One class plays one of three roles, chosen by its constructor, and its fields mean different
 * things in each role. In the type-parameter role, the first constructor indexes the owner's Java
 * type parameters and builds a memoized lookup, and resolveTypeParameter asks that lookup before
 * the context's own resolver. In the graph role, store is a table of destinations keyed by id, and
 * findNode, findNodeComprehensive and matchDeepLinkComprehensive walk child graphs and parent
 * graphs. In the paint role, setters turn integer codes into Paint settings, and the last shader,
 * color filter, path effect and blend mode are kept in the shared fields. A method from another
 * role fails on its cast of owner, so only call methods that match the constructor used.
 */
package paint

import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build

import androidx.collection.SparseArrayCompat
import androidx.collection.valueIterator
import androidx.compose.ui.graphics.AndroidPathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

import kotlin.math.rint
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.child
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable

/**
 * Dient je nach Konstruktor einer von drei Rollen: Auflösung von
 * Java-Typparametern, Knotensuche in einem Navigationsgraphen oder
 * Hülle um ein [Paint].
 */
class PaintWrapper : TypeParameterResolver {
    /** Auflösungskontext, Navigationsgraph oder [Paint]. */
    val owner: Any

    /** Umgebende Deklaration, Knotentabelle oder Shader. */
    var store: Any? = null

    /** Versatz der Typparameter-Indizes oder Mischmodus. */
    var mode: Int = 0

    /** Typparameter → Index, oder Farbfilter. */
    var mapping: Any? = null

    /** Zwischengespeicherte Auflösung, oder Pfadeffekt. */
    var function: Any? = null

    /**
     * The type-parameter role keeps the context in owner, the enclosing declaration in store, and
     * the index offset in mode.
     */
    constructor(
        context: LazyJavaResolverContext,
        containingDeclaration: DeclarationDescriptor,
        typeParameterOwner: JavaTypeParameterListOwner,
        typeParametersIndexOffset: Int,
    ) {
        owner = context
        store = containingDeclaration
        mode = typeParametersIndexOffset
        val typeParameters: Iterable<JavaTypeParameter> = typeParameterOwner.typeParameters
        // Keys are numbered in iteration order: parameters A, B, C get 0, 1, 2. If the same key
        // appears twice, the later index wins because the entry is overwritten.
        val indices: MutableMap<Any?, Int> = LinkedHashMap()
        var i = 0
        for (typeParameter in typeParameters) {
            indices[typeParameter] = i
            i++
        }
        mapping = indices
        // The lambda reads mapping, mode and store each time a value is computed, not when it is
        // built. It returns null for a parameter not owned here. With offset 2, parameter B gets
        // descriptor index 2 + 1 = 3.
        function = (owner as LazyJavaResolverContext).components.storageManager
            .createMemoizedFunctionWithNullableValues { typeParameter: JavaTypeParameter ->
                @Suppress("UNCHECKED_CAST")
                (mapping as Map<Any?, Int>)[typeParameter]?.let { index ->
                    LazyJavaTypeParameterDescriptor(
                        (owner as LazyJavaResolverContext).child(this),
                        typeParameter,
                        mode + index,
                        store as DeclarationDescriptor,
                    )
                }
            }
    }

    /**
     * Parameters declared by this owner are resolved first, and each one yields the memoized
     * descriptor.
     */
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
        @Suppress("UNCHECKED_CAST")
        val descriptor = (function as MemoizedFunctionToNullable<JavaTypeParameter, LazyJavaTypeParameterDescriptor>)
            .invoke(javaTypeParameter)
        if (descriptor != null) {
            return descriptor
        }
        // Anything not owned here is passed to the context's resolver, which can be an outer
        // resolver of the same kind.
        return (owner as LazyJavaResolverContext).typeParameterResolver.resolveTypeParameter(javaTypeParameter)
    }

    /**
     * Passing this graph as lastVisited, with no child search, checks this graph's own table and
     * then walks upward through the parents only.
     */
    fun findNode(resId: Int): NavDestination? {
        return findNodeComprehensive(resId, owner as NavGraph, null, false)
    }

    /**
     * A match is either an exact, case-sensitive route or a route pattern match. The first match
     * in table order wins.
     */
    fun findNode(route: String, searchParents: Boolean): NavDestination? {
        @Suppress("UNCHECKED_CAST")
        val nodes = store as SparseArrayCompat<NavDestination>
        val destination = nodes.valueIterator().asSequence().firstOrNull {
            (it.impl.route as String?).equals(route, false) || it.impl.matchRoute(route) != null
        }
        if (destination == null) {
            if (searchParents) {
                val parent = (owner as NavGraph).parent
                if (parent != null) {
                    val parentImpl = parent.impl
                    // A blank route that is not found locally stops here and is never passed to
                    // the parents.
                    if (route.isBlank()) {
                        return null
                    }
                    return parentImpl.findNode(route, true)
                }
            }
            return null
        }
        return destination
    }

    /**
     * lastVisited is the graph the search came from. Skipping it in both directions keeps the
     * recursion from bouncing between a parent and a child.
     */
    fun findNodeComprehensive(
        resId: Int,
        lastVisited: NavDestination?,
        matchingDest: NavDestination?,
        searchChildren: Boolean,
    ): NavDestination? {
        val graph = owner as NavGraph
        @Suppress("UNCHECKED_CAST")
        val nodes = store as SparseArrayCompat<NavDestination>
        var destination: NavDestination? = nodes.get(resId)
        // With matchingDest set, a direct hit counts only if it is that same destination under the
        // same parent. Otherwise the search goes on into the children and the parents.
        if (matchingDest != null) {
            if (destination == matchingDest && destination?.parent == matchingDest.parent) {
                return destination
            }
            destination = null
        } else if (destination != null) {
            return destination
        }
        // Each child graph is searched with this graph as lastVisited, so it does not climb back
        // up here.
        if (searchChildren) {
            // Erster Treffer in einem untergeordneten Graphen.
            destination = nodes.valueIterator().asSequence().firstNotNullOfOrNull { child ->
                if (child is NavGraph && child != lastVisited) {
                    child.impl.findNodeComprehensive(resId, graph, matchingDest, true)
                } else {
                    null
                }
            }
        }
        if (destination == null) {
            val parent = graph.parent
            // The parent excludes this graph from its own child search. For example, an id unknown
            // to every graph rises to the root and returns null.
            if (parent != null && parent != lastVisited) {
                return graph.parent!!.impl.findNodeComprehensive(resId, graph, matchingDest, searchChildren)
            }
            return null
        }
        return destination
    }

    /** Liefert den Kappenstil als Code (0 flach, 1 rund, 2 eckig). */
    fun getStrokeCap(): Int = when ((owner as Paint).strokeCap) {
        Paint.Cap.BUTT -> 0
        Paint.Cap.ROUND -> 1
        Paint.Cap.SQUARE -> 2
        else -> 0
    }

    /** Liefert den Verbindungsstil als Code (0 spitz, 1 rund, 2 abgeschrägt). */
    fun getStrokeJoin(): Int = when ((owner as Paint).strokeJoin) {
        Paint.Join.MITER -> 0
        Paint.Join.BEVEL -> 2
        Paint.Join.ROUND -> 1
        else -> 0
    }

    /** Beste Übereinstimmung aus eigenem Treffer, Kindern und ggf. übergeordnetem Graphen. */
    fun matchDeepLinkComprehensive(
        superMatch: NavDestination.DeepLinkMatch?,
        request: NavDeepLinkRequest,
        searchParent: Boolean,
        lastVisited: NavDestination?,
    ): NavDestination.DeepLinkMatch? {
        // superMatch is a match already found by the caller. The result is the greatest of that
        // match, the best child match and the parent's match, by DeepLinkMatch ordering.
        val graph = owner as NavGraph
        val childMatches = ArrayList<NavDestination.DeepLinkMatch>()
        for (child in graph) {
            // The graph the search came from is skipped so that its matches are not counted twice.
            val match = if (child != lastVisited) child.matchDeepLink(request) else null
            if (match != null) {
                childMatches.add(match)
            }
        }
        val bestChildMatch = childMatches.maxOrNull()
        val parent = graph.parent
        return listOfNotNull(
            superMatch,
            bestChildMatch,
            if (parent != null && searchParent && parent != lastVisited) {
                // This graph is passed on as the graph to skip in the parent's search.
                parent.matchDeepLinkComprehensive(request, graph)
            } else {
                null
            },
        ).maxOrNull()
    }

    /**
     * Alpha is scaled to 0 to 255 and rounded to the nearest integer, with ties going to the even
     * value: 0.5 gives 127.5, which becomes 128. No clamping is done here.
     */
    fun setAlpha(alpha: Float) {
        (owner as Paint).alpha = rint(alpha * 255.0f).toInt()
    }

    fun setBlendMode(blendMode: Int) {
        // mode holds the last blend mode set, so repeated calls do nothing. The paint constructor
        // starts mode at 3, so a first call with 3 leaves the paint untouched.
        if (mode == blendMode) {
            return
        }
        mode = blendMode
        val paint = owner as Paint
        // API 29 and later take a native blend mode. Earlier versions fall back to a Porter-Duff
        // transfer mode.
        if (Build.VERSION.SDK_INT >= 29) {
            paint.blendMode = toAndroidBlendMode(blendMode)
            return
        }
        paint.xfermode = PorterDuffXfermode(toPorterDuffMode(blendMode))
    }

    /**
     * The Long holds the packed bits of a Compose Color, which are converted to an ARGB int.
     */
    fun setColor(color: Long) {
        (owner as Paint).color = Color(color.toULong()).toArgb()
    }

    fun setColorFilter(colorFilter: ColorFilter?) {
        // The Compose filter is kept in mapping while the paint gets its native form.
        mapping = colorFilter
        (owner as Paint).colorFilter = colorFilter?.nativeColorFilter
    }

    /**
     * Code 0 turns bitmap filtering off, and any other value turns it on.
     */
    fun setFilterQuality(filterQuality: Int) {
        (owner as Paint).isFilterBitmap = !(filterQuality == 0)
    }

    fun setPathEffect(pathEffect: AndroidPathEffect?) {
        (owner as Paint).pathEffect = pathEffect?.nativePathEffect
        // The Compose path effect is kept in function, and the paint holds its native effect.
        function = pathEffect
    }

    fun setShader(shader: Shader?) {
        // The shader is also kept in store.
        store = shader
        (owner as Paint).shader = shader
    }

    /**
     * Codes other than 1 and 2 give BUTT.
     */
    fun setStrokeCap(strokeCap: Int) {
        (owner as Paint).strokeCap =
            if (strokeCap == 2) Paint.Cap.SQUARE
            else if (strokeCap == 1) Paint.Cap.ROUND
            else if (strokeCap == 0) Paint.Cap.BUTT
            else Paint.Cap.BUTT
    }

    /**
     * Codes other than 1 and 2 give MITER.
     */
    fun setStrokeJoin(strokeJoin: Int) {
        (owner as Paint).strokeJoin =
            if (strokeJoin == 0) Paint.Join.MITER
            else if (strokeJoin == 2) Paint.Join.BEVEL
            else if (strokeJoin == 1) Paint.Join.ROUND
            else Paint.Join.MITER
    }

    fun setStrokeWidth(width: Float) {
        (owner as Paint).strokeWidth = width
    }

    /**
     * Only code 1 strokes, and every other value fills.
     */
    fun setStyle(style: Int) {
        (owner as Paint).style = if (style == 1) Paint.Style.STROKE else Paint.Style.FILL
    }

    /**
     * The graph role starts with an empty destination table. mode stays 0, and mapping and
     * function stay null.
     */
    constructor(graph: NavGraph) {
        owner = graph
        store = SparseArrayCompat<NavDestination>(0)
    }

    /**
     * The paint role starts store, mapping and function as null and sets the cached blend mode to
     * 3.
     */
    constructor(paint: Paint) {
        owner = paint
        mode = 3
    }
}
