/*
 * Function that navigates the BackgroundWorker to the route for a topic string, such as topic/news
 * for news; both kinds behave the same.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import routing.BackgroundWorker;

import kotlin.Unit;

public final class TopicSubscriber implements Function1 {
    public final int kind;
    public final BackgroundWorker worker;

    public TopicSubscriber(BackgroundWorker backgroundWorker, int kind) {
        this.kind = kind;
        this.worker = backgroundWorker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String topic = (String) obj;
                // A null topic fails with a NullPointerException before any navigation happens.
                topic.getClass();
                BackgroundWorker.navigate(this.worker, "topic/".concat(topic));
                return Unit.INSTANCE;
            default:
                String topic2 = (String) obj;
                topic2.getClass();
                BackgroundWorker.navigate(this.worker, "topic/".concat(topic2));
                return Unit.INSTANCE;
        }
    }
}
