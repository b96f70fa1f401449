// Stand-in name for kotlinx.coroutines.Dispatchers: a is Default.
package A2;

public final class H_2 {
    public static final H2.e_2 a = new H2.e_2();
}
