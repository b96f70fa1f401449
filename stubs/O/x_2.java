// Stand-in for a runtime callback holder (v = call it).
package O;

public class x_2 {
    public void v(Object arg) {
    }
}
