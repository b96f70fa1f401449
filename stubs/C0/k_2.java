// Stand-in for R8-merged API-level helpers of compose-ui (j = translated text value; w = window setup, left to the platform defaults).
package C0;

public final class k_2 {
    public static android.view.translation.TranslationResponseValue j(android.view.translation.ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static void w(android.view.Window window) {
    }
}
