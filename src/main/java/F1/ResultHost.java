package F1;

/** What a listen's result is handed through first: the ticker, which stops. */
public interface ResultHost {
    void ensureReady();
}
