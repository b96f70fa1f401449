/*
 * Turns each recognition callback into a RecognitionResult: a phrase list becomes Words, partial
 * text becomes Trouble, a timeout becomes RecognitionSilence and an error becomes
 * RecognitionOffline. report first calls ensureReady on the host, then passes the result to
 * channel.s only while channel.v returns true.
 */
package app.alerts;

import F1.ResultHost;

import java.util.List;

public final class ResultDispatcher implements RecognitionSink {
    public final A2.h_2 channel;
    public final ResultHost host;

    public ResultDispatcher(ResultHost resultHost, A2.h_2 channel) {
        this.host = resultHost;
        this.channel = channel;
    }

    @Override
    public final void onResult(List list) {
        report(new Words(list));
    }

    @Override
    public final void onPartial(String str) {
        report(new Trouble(str));
    }

    @Override
    public final void onTimeout() {
        report(RecognitionSilence.INSTANCE);
    }

    @Override
    public final void onError() {
        report(RecognitionOffline.INSTANCE);
    }

    public final void report(RecognitionResult recognitionResult) {
        this.host.ensureReady();
        A2.h_2 channel = this.channel;
        if (channel.v()) {
            channel.s(recognitionResult);
        }
    }
}
