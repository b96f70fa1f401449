// Stand-in for androidx.compose.material3 CheckboxDefaults (a = a size in dp).
package L;

public final class z_2 {
    public static final float a = 2f;
}
