// Stand-in for Tink's shaded protobuf ByteString (the members the app calls are package-private upstream).
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] data, int offset, int size) {
        return new ByteString(Arrays.copyOfRange(data, offset, offset + size));
    }
}
