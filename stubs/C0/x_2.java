// Stand-in for a ui.platform Runnable posted to a Handler.
package C0;

public class x_2 implements Runnable {
    @Override
    public void run() {
    }
}
