// Stand-in name for kotlinx.coroutines.DisposableHandle: a() is its dispose().
package A2;

public interface I_2 extends kotlinx.coroutines.DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
