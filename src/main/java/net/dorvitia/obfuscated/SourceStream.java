package net.dorvitia.obfuscated;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapts an InputStream into a ByteSource that fills a segmented buffer. Each read checks the
 * timeout, then takes a sink segment with at least one free byte and reads straight into its
 * array. It reads no more than the smaller of the requested count and the room left in the
 * 8192-byte segment, then advances the segment limit and the sink size. At end of stream, an empty
 * segment is unlinked and recycled. IO-related AssertionErrors become IOException, and every
 * throwable is rethrown unchecked.
 */
class SourceStream implements ByteSource {
    private final InputStream input;
    private final IoTimeout timeout;

    public SourceStream(InputStream input, IoTimeout timeout) {
        NullChecks.checkParameter(input, "input");
        NullChecks.checkParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        try {
            NullChecks.checkParameter(sink, "sink");
            // A zero count returns 0 without checking the timeout or touching the stream.
            if (byteCount == 0) {
                return 0;
            }
            if (byteCount < 0) {
                throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            }
            try {
                this.timeout.throwIfReached();
                BufferSegment segment = sink.writableSegment(1);
                // With a segment limit of 8000 and byteCount 1000, at most 8192 - 8000 = 192 bytes
                // are read, so one call may return fewer bytes than asked.
                int read = this.input.read(segment.data, segment.limit, (int) Math.min(byteCount, (long) (8192 - segment.limit)));
                if (read == -1) {
                    // The segment holds no unread bytes, so it is dropped from the sink and
                    // recycled instead of being left as an empty tail.
                    if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentRecycler.recycle(segment);
                    }
                    return -1;
                }
                // Both the segment limit and the sink size must grow by the bytes read to keep the
                // buffer's byte count consistent.
                segment.limit += read;
                sink.setSize(sink.size() + ((long) read));
                return (long) read;
            } catch (AssertionError e) {
                // Only IO-related assertion failures are wrapped as IOException; any other
                // assertion error is rethrown as is.
                if (AssertionChecks.isIoRelated(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "source(" + this.input + ")";
    }

    // Rethrows checked exceptions that read() does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
