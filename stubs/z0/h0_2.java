// [lib] Stand-in for z0.h0_2 (= androidx.compose.runtime.ComposerImpl, R8 short names): a wrapper that IS a real Composer and hands every call on to it.
package z0;

import androidx.compose.runtime.Composer;

/**
 * Java, not Kotlin: Composer is a Kotlin *sealed* interface (kotlinc refuses "Extending sealed
 * classes or interfaces from a different module"); its class file (version 52) has no
 * PermittedSubclasses, so javac and the JVM accept an implementation.
 *
 * Decompiled code reads two ComposerImpl FIELDS: S (= inserting) and T (= compoundKeyHash, a
 * long since runtime 1.8). Field reads cannot be forwarded, so every call that moves the group
 * cursor (group/node start and end, skips, providers) refreshes both through sync(). The
 * delegation block at the bottom is generated from `javap androidx.compose.runtime.Composer`.
 */
public class h0_2 implements Composer {
    public final Composer real;
    /** = ComposerImpl.inserting */
    public boolean S;
    /** = compositeKeyHashCode (a long since runtime 1.8). */
    public long T;

    protected h0_2(Composer real) {
        this.real = real;
        sync();
    }

    public void sync() {
        S = real.getInserting();
        T = real.getCompositeKeyHashCode();
    }

    // ---- R8 short names ------------------------------------------------------------------------

    /** = shouldExecute(parametersChanged, flags), arguments swapped by R8. */
    public boolean S(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    /** = getSkipping */
    public boolean E() { return real.getSkipping(); }

    /** = rememberedValue */
    public Object P() { return real.rememberedValue(); }

    /** = updateRememberedValue */
    public void j0(Object value) { real.updateRememberedValue(value); }

    /** = changed(Object) */
    public boolean f(Object value) { return real.changed(value); }

    /** = changedInstance(Object) */
    public boolean h(Object value) { return real.changedInstance(value); }

    /** = changed(boolean) */
    public boolean g(boolean value) { return real.changed(value); }

    /** = changed(float) */
    public boolean c(float value) { return real.changed(value); }

    /** = changed(int) */
    public boolean d(int value) { return real.changed(value); }

    /** = changed(long) */
    public boolean e(long value) { return real.changed(value); }

    /** = consume(CompositionLocal); a boxed local is unwrapped first */
    @SuppressWarnings("unchecked")
    public Object j(Object local) {
        if (local instanceof j2_2) return ((j2_2) local).read(real);
        return real.consume((androidx.compose.runtime.CompositionLocal<Object>) stand.Real.of(local));
    }

    /** = startRestartGroup (R8 dropped the unused return value) */
    public void b0(int key) { startRestartGroup(key); }

    /** = endRestartGroup, boxed as the scope z0.p1_2 whose field `d` decompiled code assigns */
    public p1_2 t() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new p1_2(scope);
    }

    /** = endReplaceGroup */
    public void s() { endReplaceGroup(); }

    /** = endNode */
    public void r() { endNode(); }

    /** = endDefaults */
    public void q() { endDefaults(); }

    /** = startDefaults */
    public void X() { startDefaults(); }

    /** = getDefaultsInvalid */
    public boolean B() { return getDefaultsInvalid(); }

    /** = skipToGroupEnd */
    public void V() { skipToGroupEnd(); }

    /** = startReplaceGroup */
    public void a0(int key) { startReplaceGroup(key); }

    /** = ComposerImpl.end(isNode): p(false) ends a group (endReplaceGroup/endGroup ...), p(true) = endNode */
    public void p(boolean isNode) {
        if (isNode) endNode(); else endReplaceGroup();
    }

    /** = startReusableNode */
    public void d0() { startReusableNode(); }

    /** = createNode */
    public void k(kotlin.jvm.functions.Function0<?> factory) { createNode(factory); }

    /** = useNode */
    public void m0() { useNode(); }

    /** = currentCompositionLocalMap, boxed as the narrowed type j1.i_2 */
    public j1.i_2 l() { return new j1.i_2(real.getCurrentCompositionLocalMap()); }

    /** = currentCompositionLocalMap (a second R8 name, as l()) */
    public j1.i_2 z() { return l(); }

    /** = getInserting (the method form of the field S) */
    public boolean D() { return real.getInserting(); }

    @Override
    public String toString() { return getClass().getSimpleName() + "(" + real + ")"; }

    // ---- generated delegation (sync() after cursor moves; startRestartGroup returns the wrapper) ----
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public boolean shouldExecute(boolean p0, int p1) { return real.shouldExecute(p0, p1); }
    @Override public void startReplaceableGroup(int p0) { real.startReplaceableGroup(p0); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int p0) { real.startReplaceGroup(p0); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int p0, java.lang.Object p1) { real.startMovableGroup(p0, p1); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int p0) { real.startRestartGroup(p0); sync(); return this; }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { androidx.compose.runtime.ScopeUpdateScope r = real.endRestartGroup(); sync(); return r; }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> p0, java.lang.Object p1) { real.insertMovableContent(p0, p1); sync(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> p0) { real.insertMovableContentReferences(p0); sync(); }
    @Override public void sourceInformation(java.lang.String p0) { real.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, java.lang.String p1) { real.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean p0) { real.deactivateToEndGroup(p0); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> p0) { real.createNode(p0); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int p0, java.lang.Object p1) { real.startReusableGroup(p0, p1); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { real.endToMarker(p0); sync(); }
    @Override public <V, T> void apply(V p0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> p1) { real.apply(p0, p1); }
    @Override public java.lang.Object joinKey(java.lang.Object p0, java.lang.Object p1) { return real.joinKey(p0, p1); }
    @Override public java.lang.Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object p0) { real.updateRememberedValue(p0); }
    @Override public boolean changed(java.lang.Object p0) { return real.changed(p0); }
    @Override public boolean changed(boolean p0) { return real.changed(p0); }
    @Override public boolean changed(char p0) { return real.changed(p0); }
    @Override public boolean changed(byte p0) { return real.changed(p0); }
    @Override public boolean changed(short p0) { return real.changed(p0); }
    @Override public boolean changed(int p0) { return real.changed(p0); }
    @Override public boolean changed(float p0) { return real.changed(p0); }
    @Override public boolean changed(long p0) { return real.changed(p0); }
    @Override public boolean changed(double p0) { return real.changed(p0); }
    @Override public boolean changedInstance(java.lang.Object p0) { return real.changedInstance(p0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope p0) { real.recordUsed(p0); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> p0) { real.recordSideEffect(p0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> p0) { return real.consume(p0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] p0) { real.startProviders(p0); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> p0) { real.startProvider(p0); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { androidx.compose.runtime.CompositionContext r = real.buildContext(); sync(); return r; }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
