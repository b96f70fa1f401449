package speech

import app.alerts.MicCapture
import app.alerts.RecognitionOffline
import app.alerts.RecognitionSilence
import app.alerts.SpeechController
import app.alerts.Trouble
import app.alerts.Words

/** The recognition results and recorders under the names the listening code gives them. */
typealias Heard = Words
typealias Failed = Trouble
typealias NothingHeard = RecognitionSilence
typealias NoConnection = RecognitionOffline
typealias PhraseRecognizer = SpeechController
typealias ClipRecorder = MicCapture
