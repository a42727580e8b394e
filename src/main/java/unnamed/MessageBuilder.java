/*
 * Each call returns a new StringBuilder, so callers share no buffer.
 */
package unnamed;

/**
 * Starts a log message that the caller goes on appending to.
 */
public final class MessageBuilder {

    /**
     * A builder holding start; a null start throws NullPointerException.
     */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
