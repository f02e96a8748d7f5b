// [lib] Stand-in for runtime.ComposerImpl (= ComposerImpl under its own name in the renamed runtime package): the end of the alias chain; every member is inherited.
package runtime;

/** Alias chain z0.h0_2 <- z0.Composer <- runtime.Composer <- runtime.UiComposer <- runtime.ComposerImpl (stand.Composers.wrap). */
public class ComposerImpl extends UiComposer {
    public ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
