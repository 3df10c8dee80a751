package a.a.a;

/**
 * Adapter to ZXing: key of a decoding hint (com.google.zxing.DecodeHintType). The detector reads no hint.
 */
public final class fb {

    private fb() {
    }
}
