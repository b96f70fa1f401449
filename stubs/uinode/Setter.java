// Stand-in name for a ComposeUiNode setter lambda.
package uinode;

public final class Setter extends B0.e_2 {
    public Setter(int kind) {
        super(kind);
    }
}
