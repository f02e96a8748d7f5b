// [lib] Stand-in for badges.BadgeIcons (an R8-renamed material-icons holder): getBadgeIcon = the registration row's icon; material-icons-core has no Badge icon, so the plain Info icon stands in (a placeholder), boxed as d2.f_2.
package badges;

public final class BadgeIcons {
    private BadgeIcons() {}

    public static vectors.VectorIcon getBadgeIcon() {
        return new d2.f_2(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
