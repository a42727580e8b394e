/*
 * Lets ByteSource readers read the bytes held by a FileBackedOutputStream; each openStream() hands
 * the wrapped stream to the static FileBackedOutputStream.a and returns its result.
 */
package unnamed;

import com.google.common.io.ByteSource;
import com.google.common.io.FileBackedOutputStream;

import java.io.IOException;
import java.io.InputStream;

/** A {@code ByteSource} view over a {@code FileBackedOutputStream}'s data. */
public final class FileBackedByteSource extends ByteSource {

    public final FileBackedOutputStream stream;

    public FileBackedByteSource(FileBackedOutputStream fileBackedOutputStream) {
        this.stream = fileBackedOutputStream;
    }

    @Override
    public final InputStream openStream() throws IOException {
        return FileBackedOutputStream.a(this.stream);
    }
}
