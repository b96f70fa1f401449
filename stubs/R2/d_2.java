// Stand-in for an R8-merged static bag: k = speech recognition available, t = copyOfRange end-index check.
package R2;

public final class d_2 {
    public static boolean k(android.content.Context context) {
        return android.speech.SpeechRecognizer.isRecognitionAvailable(context);
    }

    public static void t(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
