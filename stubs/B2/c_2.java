// Stand-in name for the Runnable kotlinx.coroutines.android.HandlerContext posts.
package B2;

public interface c_2 extends Runnable {
}
