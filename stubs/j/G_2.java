// Stand-in for an androidx.collection callback (a).
package j;

public class G_2 {
    public void a(Object arg) {
    }
}
