package app.alerts

/** Nothing was said before the listen ended. */
object RecognitionSilence : RecognitionResult()
