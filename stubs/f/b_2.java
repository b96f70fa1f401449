// Stand-in for androidx.activity.result.contract.ActivityResultContracts (R8-merged: 0 RequestPermission, 1 StartActivityForResult).
package f;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class b_2 extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    public static final String REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return kind == 0 ? new Intent(REQUEST_PERMISSIONS).putExtra(EXTRA, new String[] {(String) input}) : (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind != 0) {
            return new androidx.activity.result.ActivityResult(resultCode, intent);
        }
        // resultCode is ignored here, whereas RequestPermission returns false unless it is
        // RESULT_OK.
        int[] results = intent == null ? null : intent.getIntArrayExtra(RESULTS);
        return results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public Object getSynchronousResult(Context context, Object input) {
        // Returns a bare Boolean, whereas RequestPermission wraps true in a SynchronousResult.
        return kind == 0 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : null;
    }
}
