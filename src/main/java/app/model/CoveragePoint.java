/*
 * Holds how many questions of one subject were answered out of a total. fraction gives the share,
 * and equality covers all three fields.
 */
package app.model;

import app.compose.ComposeUtils;
import app.ranges.Closeables;
import app.text.StringBuilders;
import aviation.trainer.domain.Subject;

public final class CoveragePoint {
    public final int answered;
    public final Subject subject;
    public final int total;

    public CoveragePoint(Subject subject, int answered, int total) {
        this.subject = subject;
        this.answered = answered;
        this.total = total;
    }

    public final float fraction() {
        int t = this.total;
        // A zero or negative total returns 0 instead of dividing by zero.
        if (t <= 0) {
            return 0.0f;
        }
        // The ratio goes through Closeables.coerceIn with bounds 0 and 1, so 30 answered of 40
        // gives 0.75.
        return Closeables.coerceIn(((float)this.answered) / ((float)t), 0.0f, 1.0f);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        CoveragePoint cp = (other instanceof CoveragePoint) ? ((CoveragePoint)other) : null;
        if(cp == null) {
            return false;
        }
        return (this.subject == cp.subject) && (this.answered == cp.answered) && (this.total == cp.total);
    }

    @Override
    public int hashCode() {
        // The subject hash times 31 is folded with answered by ComposeUtils.hashCombineInt, and
        // then total is added.
        return Integer.hashCode(this.total) + ComposeUtils.hashCombineInt(this.answered, this.subject.hashCode() * 0x1F, 0x1F);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoveragePoint(subject=");
        sb.append(this.subject);
        sb.append(", answered=");
        sb.append(this.answered);
        sb.append(", total=");
        return StringBuilders.finish(sb, this.total, ")");
    }
}
