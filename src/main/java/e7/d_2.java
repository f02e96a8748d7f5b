package e7;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The semantics of an option row of topicScreen's sample question: its letter and text as the
 * description, and after reveal the feedback text as its state. (Written from its caller: the row is
 * merged, and the block is rebuilt when index, option or feedback change.)
 */
public final class d_2 implements jd.l_2 {
    private final String option;
    private final int index;
    private final String feedback;

    public d_2(String option, int index, String feedback) {
        this.option = option;
        this.index = index;
        this.feedback = feedback;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        java.util.List<?> labels = app.topics.TopicsScreenKt.optionLabels;
        String label = index >= 0 && index < labels.size() ? labels.get(index) + ": " : "";
        SemanticsPropertiesKt.setContentDescription(semantics, label + option);
        if (feedback != null) {
            SemanticsPropertiesKt.setStateDescription(semantics, feedback);
        }
        return tc.b0_2.a;
    }
}
