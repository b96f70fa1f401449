// Stand-in for com.google.crypto.tink.shaded.protobuf.ArrayDecoders.Registers (package-private upstream).
package protobuf;

public final class Registers {
    public int int1;
    public long long1;
    public Object object1;
}
