// Stand-in for Tink's shaded protobuf IntArrayList.
package com.google.crypto.tink.shaded.protobuf;

import java.util.ArrayList;

public final class IntArrayList extends ArrayList<Integer> implements Internal.ProtobufList<Integer> {
    public void addInt(int value) {
        add(value);
    }
}
