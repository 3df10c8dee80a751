package a.a.a;

import com.google.zxing.ResultPoint;

/**
 * Adapter to ZXing: a point of the image (com.google.zxing.ResultPoint).
 */
public class z extends ResultPoint {

    public z(float x, float y) {
        super(x, y);
    }

    public final float a() {
        return getX();
    }

    public final float b() {
        return getY();
    }
}
