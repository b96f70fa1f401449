// Stand-in name for kotlinx.coroutines.CoroutineScope (A2.CoroutineScope).
package A2;

public interface w_2 extends CoroutineScope {
}
