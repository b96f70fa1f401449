// Stand-in name for kotlinx.coroutines.sync.MutexImpl: f(owner) is its unlock.
package I2;

public class d_2 extends kotlinx.coroutines.sync.MutexImpl {
    public d_2(boolean locked) {
        super(locked);
    }

    public final void f(Object owner) {
        unlock(owner);
    }
}
