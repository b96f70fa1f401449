// Stand-in name for ComposeUiNode.Constructor.
package uinode;

public final class ConstructorFunction extends ConstructorFn {
}
