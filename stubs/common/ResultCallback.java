// [lib] Stand-in for common.ResultCallback (= kotlin.jvm.functions.Function1 as the callback type): extends the real interface.
package common;

public interface ResultCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
