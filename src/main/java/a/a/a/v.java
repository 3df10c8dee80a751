package a.a.a;

import a.a.a.e.l;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;

/**
 * Adapter to ZXing: a binarized image (com.google.zxing.BinaryBitmap).
 */
public final class v {

    private final BinaryBitmap a;

    public v(BinaryBitmap image) {
        a = image;
    }

    /** The black and white matrix of the image. */
    public l a() throws t {
        try {
            return new l(a.getBlackMatrix());
        } catch (NotFoundException e) {
            throw new t(e);
        }
    }
}
