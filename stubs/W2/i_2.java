// Stand-in name for okio.ByteString: a() is its size.
package W2;

public class i_2 extends okio.ByteString {
    public i_2(byte[] data) {
        super(data);
    }

    public final int a() {
        return size();
    }
}
