/*
 * Glide data rewinder for ByteBuffer. The nested factory wraps each buffer in a rewinder, and
 * rewindAndGet resets the position to 0 before handing back the same instance.
 */
package net.dorvitia.obfuscated;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// ByteBuffer를 처음 위치로 되감아 반환
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    } // ByteBuffer 팩토리

    /**
     * Held by reference and returned as is, so callers read the caller-supplied buffer itself.
     */
    private final ByteBuffer buffer; // ByteBuffer 인스턴스

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Only the position is reset to 0, and the limit is left unchanged.
     */
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0); // 위치를 0으로 되감기
        return buffer; // ByteBuffer 인스턴스
    }

    @Override
    public void cleanup() {
        // 정리할 것 없음
    }
}
