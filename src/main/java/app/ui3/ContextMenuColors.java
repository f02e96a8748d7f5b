/*
 * Value type for the five packed color longs of a context menu: background, plus text and icon
 * colors in enabled and disabled states. equals compares the fields pairwise through
 * ColorKt.colorEquals, and hashCode folds the same five fields with multiplier 31. Two instances
 * with equal colors therefore act as one key, and toString prints each color through the color
 * formatter.
 */
package app.ui3;

import app.birds.ClockSource;

import p.ComposeUtils;

import w1.ColorKt;

public final class ContextMenuColors {
    /**
     * Colors are packed longs. They are compared and printed only through the ColorKt helpers.
     */
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null && other instanceof ContextMenuColors) {
            if(!ColorKt.colorEquals(this.backgroundColor, ((ContextMenuColors)other).backgroundColor)) {
                return false;
            }
            // Stops at the first differing color, checking in the order background, text, icon,
            // disabled text, disabled icon.
            return !ColorKt.colorEquals(this.textColor, ((ContextMenuColors)other).textColor) ? false : ColorKt.colorEquals(this.iconColor, ((ContextMenuColors)other).iconColor) && ColorKt.colorEquals(this.disabledTextColor, ((ContextMenuColors)other).disabledTextColor) && ColorKt.colorEquals(this.disabledIconColor, ((ContextMenuColors)other).disabledIconColor);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from backgroundColor's hash times 31 and folds in text, icon and disabled text
        // colors through ClockSource.mix with 31. disabledIconColor's hash is added last. A field
        // added to equals must be added here too.
        return Long.hashCode(this.disabledIconColor) + ClockSource.mix(ClockSource.mix(ClockSource.mix(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each call writes one color followed by the next field's label, which is why the last
        // color is appended separately before the closing parenthesis.
        ComposeUtils.appendColor(this.backgroundColor, ", textColor=", builder);
        ComposeUtils.appendColor(this.textColor, ", iconColor=", builder);
        ComposeUtils.appendColor(this.iconColor, ", disabledTextColor=", builder);
        ComposeUtils.appendColor(this.disabledTextColor, ", disabledIconColor=", builder);
        builder.append(ColorKt.colorToString(this.disabledIconColor));
        builder.append(')');
        return builder.toString();
    }
}
