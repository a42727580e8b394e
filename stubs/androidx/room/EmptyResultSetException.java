// Stands in for androidx.room.EmptyResultSetException of room-rxjava2 (not served by Maven Central).
package androidx.room;

/**
 * Thrown by a generated single-result query when the query returns no row, since an Rx Single
 * cannot complete without a value.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
