// Stand-in name for the ComposeUiNode init block.
package uinode;

public final class Initializer extends B0.d_2 {
}
