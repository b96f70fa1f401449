// Stand-in name for kotlin.NoWhenBranchMatchedException.
package errors;

public class NoBranchException extends kotlin.NoWhenBranchMatchedException {
}
