package a.a.a;

/**
 * Adapter to ZXing: no barcode could be read from the image (com.google.zxing.NotFoundException).
 */
public final class t extends Exception {

    public t(Throwable cause) {
        super(cause);
    }
}
