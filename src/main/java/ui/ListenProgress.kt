package ui

/** Receives the listening level while a spell is heard: the sum of the recent levels and how many there are. */
fun interface ListenProgress {
    fun report(sum: Float, count: Int)
}
