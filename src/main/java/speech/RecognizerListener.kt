package speech

import app.alerts.ResultDispatcher
import kotlinx.coroutines.CancellableContinuation
import timing.ListenTicker

/** Ends one practice listen: stops the ticker and resumes the listener's coroutine with the result. */
fun RecognizerListener(ticker: ListenTicker, cont: CancellableContinuation<Any>) = ResultDispatcher(ticker, A2.h_2(cont))
