package app.font;

import A2.H_2;
import F2.o_2;

public abstract class DispatcherDefaults {
    /**
     * Assigned once, while this class is being initialized.
     */
    public static final B2.f_2 mainDispatcher;

    static {
        // Read only so that the holder class is initialized first.
        H2.e_2 timeoutRunnable = H_2.a;
        mainDispatcher = o_2.a;
    }
}
