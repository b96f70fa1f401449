// Stand-in for kotlinx.coroutines.sync.MutexImpl's continuation-with-owner (private upstream); the app only null-checks it.
package I2;

public final class c_2 {
}
