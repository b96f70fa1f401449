// Stand-in name for okhttp3.OkHttpClient.
package J2;

public class q_2 extends okhttp3.OkHttpClient {
}
