// [lib] Stand-in for app.ui2.OwnerCallbackLambda (= the popup's onSizeChanged lambda, kind 1): plain, stores the size on its owner.
package app.ui2;

public final class OwnerCallbackLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    private final ContentOwner owner;

    public OwnerCallbackLambda(ContentOwner owner, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object size) {
        owner.contentSize = size;
        return kotlin.Unit.INSTANCE;
    }
}
