package B0;

/** A recorded clip encoded for upload: 16 kHz mono 16-bit FLAC. */
public final class EncodedAudio {
    public final byte[] bytes;

    public EncodedAudio(byte[] bytes) {
        this.bytes = bytes;
    }
}
