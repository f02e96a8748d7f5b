package app.birds;

/**
 * The badge emblem under the badge card's name: render is gauges.Gauges.drawTextLabel.
 */
public final class BadgeIconRenderer {
    private BadgeIconRenderer() {}

    public static void render(String badgeId, float size, z0.h0_2 composer, int changed) {
        gauges.Gauges.drawTextLabel(badgeId, size, composer, changed);
    }
}
