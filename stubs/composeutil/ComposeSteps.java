// Stand-in name for the R8 outline end + startReplaceGroup + rememberedValue.
package composeutil;

public final class ComposeSteps {
    public static Object endAndStartGroup(androidx.compose.runtime.Composer c, boolean isNode, int key) {
        return B1.b_2.k(c, isNode, key);
    }
}
