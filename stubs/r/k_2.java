// Stand-in for a registry entry.
package r;

public class k_2 extends i_2 {
}
