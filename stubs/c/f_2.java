// Stand-in for androidx.activity.compose.ComponentActivityKt (a = setContent): the activity's content becomes a Compose host view.
package c;

public final class f_2 {
    public static void a(androidx.activity.ComponentActivity activity, Object content) {
        C0.B_2 view = new C0.B_2(activity);
        activity.setContentView(view);
        view.setContent(null, content);
    }
}
