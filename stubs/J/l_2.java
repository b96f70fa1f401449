// Stand-in for a foundation text gesture outcome.
package J;

public enum l_2 {
    Timeout, Cancel, Up, Drag
}
