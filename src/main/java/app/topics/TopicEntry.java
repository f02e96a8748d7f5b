package app.topics;

/** A topic list entry; its key identifies it in the list. */
public final class TopicEntry {
    public final String key;

    public TopicEntry(String key) {
        this.key = key;
    }
}
