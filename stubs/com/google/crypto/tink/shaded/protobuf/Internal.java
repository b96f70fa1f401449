// Stand-in for Tink's shaded protobuf Internal (UTF_8, ProtobufList).
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public interface ProtobufList<E> extends List<E> {
    }
}
