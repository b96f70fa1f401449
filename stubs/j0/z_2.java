// Stand-in for a graphics value holder (c = the colour or brush it carries).
package j0;

public final class z_2 {
    public Object c;
}
