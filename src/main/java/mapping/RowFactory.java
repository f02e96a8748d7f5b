package mapping;

import app.db.QuestionCountBySubject;
import db.AnsweredForSubject;
import db.DistinctAnsweredBySubject;
import db.QuestionCountForSubject;
import kotlin.jvm.functions.Function2;

/** The coverage queries' row constructors (subject id, count): 12 answered in one subject, 14 questions per subject, 15 answered per subject, 16 questions in one subject. */
public final class RowFactory implements Function2 {
    public final int kind;

    public RowFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object subjectId, Object count) {
        String id = (String) subjectId;
        long n = (Long) count;
        switch (this.kind) {
            case 12:
                return new AnsweredForSubject(id, n);
            case 14:
                return new QuestionCountBySubject(id, n);
            case 15:
                return new DistinctAnsweredBySubject(id, n);
            default:
                return new QuestionCountForSubject(id, n);
        }
    }
}
