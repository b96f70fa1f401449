// Stand-in name for ComposeUiNode.Constructor.
package uinode;

public class ConstructorFn extends B0.f_2 {
}
