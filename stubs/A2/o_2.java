// Stand-in name for kotlin.NoWhenBranchMatchedException.
package A2;

public class o_2 extends kotlin.NoWhenBranchMatchedException {
}
