/*
 * Callback interface for a reset event and a load event that delivers a short array.
 */
package app.alerts;

public interface WordsListener {
    void onReset();

    void onWordsLoaded(short[] sArr);
}
