// Stand-in for androidx.compose.ui.autofill.AndroidAutofillManager (a = the platform manager wrapper).
package K0;

public final class b_2 {
    public Object a;
}
