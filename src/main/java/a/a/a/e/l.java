package a.a.a.e;

import com.google.zxing.common.BitMatrix;

/**
 * Adapter to ZXing: a matrix of set and clear pixels (com.google.zxing.common.BitMatrix).
 */
public final class l implements Cloneable {

    private final BitMatrix a;

    public l(BitMatrix matrix) {
        a = matrix;
    }

    public BitMatrix a() {
        return a;
    }

    /** Whether the pixel at (x, y) is set. */
    public boolean b(int x, int y) {
        return a.get(x, y);
    }

    /** Height. */
    public int c() {
        return a.getHeight();
    }

    /** Turns the matrix 180 degrees in place. */
    public void d() {
        a.rotate180();
    }

    /** Width. */
    public int e() {
        return a.getWidth();
    }

    @Override
    public l clone() {
        return new l(a.clone());
    }
}
