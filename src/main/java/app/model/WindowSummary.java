/*
 * Summarizes activity over a window as answered and correct counts plus active days, with equality
 * over all three. The constructor takes them in that order, although activeDays is declared first.
 */
package app.model;

import app.compose.ComposeUtils;
import app.text.StringBuilders;

public final class WindowSummary {
    public final int activeDays;
    public final int answered;
    public final int correct;

    public WindowSummary(int answered, int correct, int activeDays) {
        this.answered = answered;
        this.correct = correct;
        this.activeDays = activeDays;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        WindowSummary ws = (other instanceof WindowSummary) ? ((WindowSummary)other) : null;
        if(ws == null) {
            return false;
        }
        return (this.answered == ws.answered) && (this.correct == ws.correct) && (this.activeDays == ws.activeDays);
    }

    @Override
    public int hashCode() {
        // answered times 31 is combined with correct by ComposeUtils.hashCombineInt, and then
        // activeDays is added.
        return Integer.hashCode(this.activeDays) + ComposeUtils.hashCombineInt(this.correct, Integer.hashCode(this.answered) * 0x1F, 0x1F);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WindowSummary(answered=");
        sb.append(this.answered);
        sb.append(", correct=");
        sb.append(this.correct);
        sb.append(", activeDays=");
        return StringBuilders.finish(sb, this.activeDays, ")");
    }
}
