// Stand-in name for a Runnable kotlinx.coroutines posts to a Handler.
package A2;

public interface r0_2 extends Runnable {
}
