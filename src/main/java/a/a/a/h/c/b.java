package a.a.a.h.c;

import a.a.a.e.l;
import a.a.a.z;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter to ZXing: what the PDF417 detector found
 * (com.google.zxing.pdf417.detector.PDF417DetectorResult): the matrix searched and the eight corner points
 * of each barcode.
 */
public final class b {

    private final PDF417DetectorResult a;

    public b(l bits, List<z[]> points) {
        // ZXing's readers store plain ResultPoints into these arrays: copy them to ResultPoint[]
        List<ResultPoint[]> copies = new ArrayList<ResultPoint[]>();
        for (z[] p : points) {
            copies.add(Arrays.copyOf(p, p.length, ResultPoint[].class));
        }
        a = new PDF417DetectorResult(bits.a(), copies);
    }

    public BitMatrix a() {
        return a.getBits();
    }

    public List<ResultPoint[]> b() {
        return a.getPoints();
    }
}
