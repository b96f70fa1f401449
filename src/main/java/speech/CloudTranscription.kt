package speech

typealias CloudTranscription = app.alerts.AppWordsTask
