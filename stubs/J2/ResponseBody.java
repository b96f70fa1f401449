// Stand-in name for okhttp3.ResponseBody, holding the real one.
package J2;

import okhttp3.MediaType;
import okio.BufferedSource;

/**
 * Nothing here differs from okhttp3.ResponseBody; every read goes to the wrapped body.
 */
public final class ResponseBody extends okhttp3.ResponseBody {
    private final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }
}
