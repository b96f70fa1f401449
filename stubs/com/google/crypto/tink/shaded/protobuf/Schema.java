// Stand-in for Tink's shaded protobuf Schema (package-private upstream).
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public interface Schema<T> {
    T newInstance();

    void makeImmutable(T message);

    void mergeFrom(T message, byte[] data, int position, int limit, protobuf.Registers registers) throws IOException;
}
