// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (c = rememberComposableLambda).
package W;

public final class l_2 {
    public static f_2 c(int key, Object block, androidx.compose.runtime.Composer c) {
        Object s = c.L();
        if (s == O.l_2.a) {
            s = new f_2(key, block, true);
            c.f0(s);
        }
        ((f_2) s).block = block;
        // Block swapped above without the library's scope invalidation.
        return (f_2) s;
    }
}
