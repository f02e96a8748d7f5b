// [lib] Stand-in for jd.Function7 (= kotlin.jvm.functions.Function7 as a composable lambda of five arguments; the decompiler typed its parameters): the typed invoke ContextMenuLambda implements; j1.ComposableLambda hands it to the real runtime.
package jd;

public interface Function7 {
    Object invoke(Object p1, Boolean p2, Object p3, Object p4, Object p5, z0.Composer composer, Integer changed);
}
