/*
 * Forwards the TextToSpeech init status to the VoiceSpeaker's handler as a TtsInitTask, so the
 * status is handled on that handler's thread.
 */
package app.alerts;

import android.speech.tts.TextToSpeech;

import app.tasks.TtsInitTask;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
 
    public final VoiceSpeaker speechService;
 
    public SpeechInitListener(VoiceSpeaker speechService) {
        this.speechService = speechService;
    }
 
    @Override
    public final void onInit(int status) {
        speechService.handler.post(new TtsInitTask(status, speechService));
    }
}
