// Stand-in name for okhttp3.Protocol: its constants are the real ones.
package J2;

import okhttp3.Protocol;

public final class r_2 {
    public static final Protocol HTTP_1_0 = Protocol.HTTP_1_0;
    public static final Protocol HTTP_1_1 = Protocol.HTTP_1_1;
}
