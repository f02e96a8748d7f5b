package app.community;

public final class FlagTransitionCoroutine extends zc.i_2 implements jd.p_2 {
    public final boolean $connected;
    public final boolean $hasContent;
    public final z0.y0_2 $connected$delegate;
    public final z0.y0_2 $qrWebError$delegate;
    public final z0.y0_2 $retryCount$delegate$inlined;

    /**
     * z is stored as $connected and z2 as $hasContent.
     */
    public FlagTransitionCoroutine(boolean z, boolean z2, z0.y0_2 mutableFlag, z0.y0_2 mutableFlag2, z0.y0_2 mutableFlag3, xc.d_2 continuation) {
        super(2, continuation);
        this.$connected = z;
        this.$hasContent = z2;
        this.$connected$delegate = mutableFlag;
        this.$qrWebError$delegate = mutableFlag2;
        this.$retryCount$delegate$inlined = mutableFlag3;
    }

    @Override
    public final xc.d_2 create(Object obj, xc.d_2 continuation) {
        // create copies every captured value into a new instance bound to the given continuation.
        // invoke always goes through create first.
        z0.y0_2 mutableFlag = this.$qrWebError$delegate;
        return new FlagTransitionCoroutine(this.$connected, this.$hasContent, this.$connected$delegate, mutableFlag, this.$retryCount$delegate$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagTransitionCoroutine) create((eg.b0_2) obj, (xc.d_2) obj2)).invokeSuspend(tc.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tc.a_2.f(obj);
        // Only when the stored flag drops from true to false while content is present
        if (((Boolean) this.$connected$delegate.getValue()).booleanValue() && !this.$connected && this.$hasContent) {
            // Example: stored flag true, $connected false, $hasContent true. The error resets to
            // EmptyState.INSTANCE and the retry count goes from 2 to 3. The count has no upper
            // bound and would wrap past Integer.MAX_VALUE.
            this.$qrWebError$delegate.setValue(EmptyState.INSTANCE);
            z0.y0_2 mutableFlag = this.$retryCount$delegate$inlined;
            mutableFlag.setValue(Integer.valueOf(((Number) mutableFlag.getValue()).intValue() + 1));
        }
        // This runs on every call, after the check, so the check sees the previous value. Storing
        // first would make the condition unreachable, since it needs the stored value true and
        // $connected false.
        this.$connected$delegate.setValue(Boolean.valueOf(this.$connected));
        return tc.b0_2.a;
    }
}
