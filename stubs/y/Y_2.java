// Stand-in for androidx.compose.foundation.text.TextDragObserver (d start, c drag, a stop, onCancel).
package y;

public interface Y_2 {
    void d(long position, J.B_2 adjustment);

    void c(long delta);

    void a();

    void onCancel();
}
