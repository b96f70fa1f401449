// Stand-in for an androidx.collection entry (b).
package j;

public final class E_2 {
    public int b;
}
