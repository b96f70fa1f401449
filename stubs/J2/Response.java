// Stand-in for okhttp3.Response (final), holding the real one; body is its body().
package J2;

import java.io.Closeable;

public final class Response implements Closeable {
    public final okhttp3.Response response;
    public final ResponseBody body;

    public Response(okhttp3.Response response) {
        this.response = response;
        body = response.body() == null ? null : new ResponseBody(response.body());
    }

    @Override
    public void close() {
        response.close();
    }
}
