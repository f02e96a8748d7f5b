package app.birds;

/**
 * The four colours of a badge emblem (raw Color values): the star's fill, its outline and the
 * frame's light, the ticks and first inner ring, and the second inner ring and bar.
 */
public final class GaugePalette {
    public final long primaryColor;
    public final long highlightColor;
    public final long tickColor;
    public final long connectorColor;

    public GaugePalette(long primaryColor, long highlightColor, long tickColor, long connectorColor) {
        this.primaryColor = primaryColor;
        this.highlightColor = highlightColor;
        this.tickColor = tickColor;
        this.connectorColor = connectorColor;
    }
}
