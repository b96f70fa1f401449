/*
 * Lets speech code name the app's transcription task CloudTranscription.
 */
package speech

typealias CloudTranscription = app.alerts.AppTranscriptionTask
