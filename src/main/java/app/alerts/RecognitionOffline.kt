package app.alerts

/** The recognizer could not reach its service. */
object RecognitionOffline : RecognitionResult()
