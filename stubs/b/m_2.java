// Stand-in name for androidx.activity.ComponentActivity.
package b;

public class m_2 extends androidx.activity.ComponentActivity {
}
