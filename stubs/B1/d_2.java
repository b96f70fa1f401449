// Stand-in for an R8-merged class: an OkHttp status line (protocol, code, message) and a click counter (b).
package B1;

public final class d_2 {
    public int b;
    public final Object protocol;
    public final String message;

    public d_2(Object protocol, int code, String message) {
        this.protocol = protocol;
        this.b = code;
        this.message = message;
    }
}
