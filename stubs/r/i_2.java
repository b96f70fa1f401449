// Stand-in for a registry entry.
package r;

public class i_2 {
}
