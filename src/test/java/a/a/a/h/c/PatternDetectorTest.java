/*
 * Tests PatternDetector on PDF417 barcodes drawn by ZXing's writer. Each test draws a bit matrix
 * and turns it into a black and white image. The image goes through a HybridBinarizer into
 * PatternDetector.detect. The test then checks the points found and decodes the text between them
 * with ZXing's scanning decoder. The cases are corner placement, a barcode turned 180 degrees, two
 * stacked barcodes with and without multi, and a picture with no barcode.
 */
package a.a.a.h.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/**
 * PatternDetector on images that ZXing's own PDF417 writer draws.
 */
public class PatternDetectorTest {

    private static final String TEXT = "Prestamo 0042 cobrado";

    /** A barcode drawn by ZXing, with a white margin of 20 pixels. */
    private static BitMatrix draw(String text) throws Exception {
        // Asks for 400 by 150 pixels, with 20 white pixels kept around the symbol so its edges do
        // not touch the image border.
        return new PDF417Writer().encode(text, BarcodeFormat.PDF_417, 400, 150,
                Collections.singletonMap(EncodeHintType.MARGIN, 20));
    }

    /** The matrix as a grey image, through PatternDetector as a caller would. */
    private static PDF417DetectorResult detect(BitMatrix m, boolean multi) throws Exception {
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Set bits become opaque black and clear bits opaque white, so the luminance
                // source sees only the two extremes.
                pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        RGBLuminanceSource source = new RGBLuminanceSource(m.getWidth(), m.getHeight(), pixels);
        // No hints are passed. With multi false, the stacked test expects a single barcode even
        // when the image holds two.
        return PatternDetector.detect(new BinaryBitmap(new HybridBinarizer(source)), null, multi);
    }

    /** The text that ZXing reads between the points of one barcode. */
    private static String read(BitMatrix bits, ResultPoint[] p) throws Exception {
        // The horizontal distance from point 0 to point 4 serves as both the minimum and maximum
        // codeword width. Points 4 to 7 go to the decoder as top-left, bottom-left, top-right and
        // bottom-right.
        int codeword = (int) (p[4].getX() - p[0].getX());
        return PDF417ScanningDecoder.decode(bits, p[4], p[5], p[6], p[7], codeword, codeword).getText();
    }

    @Test
    public void findsBarcodeWithCornersOnItsEdges() throws Exception {
        BitMatrix drawn = draw(TEXT);
        int[] box = drawn.getEnclosingRectangle();
        PDF417DetectorResult found = detect(drawn, false);
        List<ResultPoint[]> codes = found.getPoints();
        assertEquals(1, codes.size());
        ResultPoint[] p = codes.get(0);
        // getEnclosingRectangle gives left, top, width and height. So right is one column past the
        // last black column, while bottom is the last black row itself.
        int left = box[0], top = box[1], right = box[0] + box[2], bottom = box[1] + box[3] - 1;
        for (int i : new int[] {0, 1}) {
            assertEquals(left, p[i].getX(), 0);
        }
        for (int i : new int[] {2, 3}) {
            assertEquals(right, p[i].getX(), 0);
        }
        for (int i : new int[] {0, 2, 4, 6}) {
            assertEquals(top, p[i].getY(), 0);
        }
        for (int i : new int[] {1, 3, 5, 7}) {
            assertEquals(bottom, p[i].getY(), 0);
        }
        assertEquals(TEXT, read(found.getBits(), p));
    }

    @Test
    public void findsBarcodeTurnedUpsideDownOnTheRotatedCopy() throws Exception {
        BitMatrix upright = draw(TEXT);
        // Turning a clone keeps the upright matrix, which the returned bits are expected to equal.
        BitMatrix turned = upright.clone();
        turned.rotate180();
        PDF417DetectorResult found = detect(turned, false);
        assertEquals(1, found.getPoints().size());
        assertEquals(upright, found.getBits());
        assertEquals(TEXT, read(found.getBits(), found.getPoints().get(0)));
    }

    @Test
    public void findsBothStackedBarcodesWithMulti() throws Exception {
        BitMatrix first = draw(TEXT);
        BitMatrix second = draw("Cuenta 7");
        int h = first.getHeight();
        BitMatrix both = new BitMatrix(first.getWidth(), h + second.getHeight());
        for (int y = 0; y < both.getHeight(); y++) {
            for (int x = 0; x < both.getWidth(); x++) {
                // Rows above h come from the first barcode. Rows below come from the second,
                // shifted up by h, and the x bound skips columns past its width.
                if (y < h ? first.get(x, y) : x < second.getWidth() && second.get(x, y - h)) {
                    both.set(x, y);
                }
            }
        }
        PDF417DetectorResult found = detect(both, true);
        assertEquals(2, found.getPoints().size());
        assertEquals(TEXT, read(found.getBits(), found.getPoints().get(0)));
        assertEquals("Cuenta 7", read(found.getBits(), found.getPoints().get(1)));
        assertEquals(1, detect(both, false).getPoints().size());
    }

    @Test
    public void findsNothingInImageWithoutBarcode() throws Exception {
        BitMatrix blank = new BitMatrix(300, 200);
        // A solid 120 by 60 black block at (40, 50): dark pixels with no barcode pattern, expected
        // to give no points even with multi.
        blank.setRegion(40, 50, 120, 60);
        assertTrue(detect(blank, true).getPoints().isEmpty());
    }
}
