// Stand-in for androidx.core AccessibilityNodeInfoCompat (a = the wrapped node info).
package m1;

public final class d_2 {
    public final android.view.accessibility.AccessibilityNodeInfo a;

    public d_2(android.view.accessibility.AccessibilityNodeInfo a) {
        this.a = a;
    }
}
