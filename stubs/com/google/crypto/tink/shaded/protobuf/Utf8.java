// Stand-in for Tink's shaded protobuf Utf8: processor.decodeUtf8(index, size, bytes) decodes strict UTF-8.
package com.google.crypto.tink.shaded.protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

public final class Utf8 {
    public static final Processor processor = new Processor();

    public static final class Processor {
        public String decodeUtf8(int index, int size, byte[] bytes) throws InvalidProtocolBufferException {
            try {
                return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes, index, size)).toString();
            } catch (CharacterCodingException e) {
                throw new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
            }
        }
    }
}
