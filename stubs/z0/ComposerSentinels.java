// [lib] Stand-in for z0.ComposerSentinels (= Composer.Companion, another renaming of z0.j_2): Empty = the real Composer.Empty.
package z0;

public final class ComposerSentinels {
    /** = Composer.Empty (what rememberedValue returns for an empty slot) */
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerSentinels() {}
}
