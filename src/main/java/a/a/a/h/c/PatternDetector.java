/*
 * Finds barcode guard patterns in a black-and-white image and reports the four corners of a band
 * of rows holding the start pattern and of a band holding the stop pattern. The public detect
 * method takes the binarized matrix and runs the row search, retrying once on a 180-degree rotated
 * copy when nothing is found. The row search calls findVertices repeatedly. findVertices runs
 * findRowsWithPattern for the start pattern, then for the stop pattern from the start band's
 * top-right corner. findRowsWithPattern tests single rows with findGuardPattern, which scores run
 * windows with patternMatchVariance.
 */
package a.a.a.h.c;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.detector.PDF417DetectorResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PatternDetector {

    /**
     * Row stride of the coarse downward search, and also the gap left below the lowest band before
     * the multi-candidate search restarts.
     */
    private static final int ROW_STEP = 5;
    /**
     * While a band is followed down, both ends of a row's match must lie fewer than this many
     * pixels from the previous matched row.
     */
    private static final int MAX_PIXEL_DRIFT = 5;
    /**
     * Consecutive missed rows tolerated while following a band; the check runs before the count
     * grows, so the 27th consecutive miss ends the band.
     */
    private static final int SKIPPED_ROW_COUNT_MAX = 25;
    private static final int BARCODE_MIN_HEIGHT = 10;
    /**
     * Per-run limit passed to patternMatchVariance, as a fraction of the pixels-per-module scale;
     * one run beyond it rejects the whole window.
     */
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.8f;
    /**
     * A window matches only when its average deviation per pixel is below this value.
     */
    private static final float MAX_AVG_VARIANCE = 0.42f;
    /**
     * Most columns findGuardPattern steps left from its start while it sits on a set pixel.
     */
    private static final int MAX_PATTERN_DRIFT = 3;

    /**
     * Maps the four corners from findRowsWithPattern (top start, top end, bottom start, bottom
     * end) into vertex slots 0, 4, 1 and 5, so slot 0 is the start band's top-left and slot 5 its
     * bottom-right.
     */
    private static final int[] INDEXES_START_PATTERN = { 0, 4, 1, 5 };
    /**
     * Places the stop band's corners in slots 6, 2, 7 and 3, so slot 2 is its top-right and slot 3
     * its bottom-right.
     */
    private static final int[] INDEXES_STOP_PATTERN = { 6, 2, 7, 3 };

    /**
     * Relative run widths in modules, alternating set and unset pixels and starting with set; the
     * start pattern spans 17 modules and the stop pattern 18.
     */
    private static final int[] START_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };
    private static final int[] STOP_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

    private PatternDetector() { }

    /**
     * Scale is pixels per module. Each run is compared with its scaled width, and the summed
     * absolute deviation is divided by the pixel total. Returns positive infinity when any run is
     * off by more than allowedVariance times the scale. expected must be at least as long as runs.
     */
    private static float patternMatchVariance(int[] runs, int[] expected, float allowedVariance) {
        int len = runs.length;
        int pixels = 0;
        int units = 0;

        for (int k = 0; k < len; k++) {
            pixels += runs[k];
            units += expected[k];
        }

        // Fewer pixels than modules would make a module narrower than one pixel, so the window is
        // rejected outright.
        if (pixels < units) {
            return Float.POSITIVE_INFINITY;
        }

        // Example: runs {16,2,2,2,2,2,2,6} against START_PATTERN gives 34/17 = 2, a tolerance of
        // 1.6 and a result of 0.
        float scale = (float) pixels / units;
        float tol = allowedVariance * scale;
        float total = 0.0f;

        for (int k = 0; k < len; k++) {
            int actual = runs[k];
            float target = expected[k] * scale;

            // Runs {16,2,2,2,2,2,4,4} also total 34, but the seventh run is 2 pixels off its
            // target of 2, beyond 1.6, so they are rejected; {16,2,2,2,2,2,3,5} pass with 2/34,
            // about 0.06.
            if ((actual > target ? actual - target : target - actual) > tol) {
                return Float.POSITIVE_INFINITY;
            }
            total += (actual > target ? actual - target : target - actual);
        }

        return total / pixels;
    }

    /**
     * rotate180() is called on a clone, so the second attempt does not alter the matrix the first
     * search used. The result carries whichever matrix produced it.
     */
    public static PDF417DetectorResult detect(BinaryBitmap image, Map<DecodeHintType, ?> hints,
                                              boolean multi) throws NotFoundException {
        // A NotFoundException from getBlackMatrix propagates; an empty search does not throw and
        // yields a result with an empty list.
        BitMatrix matrix = image.getBlackMatrix();
        List<ResultPoint[]> found = detect(multi, matrix);

        // nothing found: retry on a transformed copy of the matrix
        if (found.isEmpty()) {
            matrix = matrix.clone();
            matrix.rotate180();
            found = detect(multi, matrix);
        }

        // After a retry, matrix is the rotated copy, so the points are in rotated coordinates; the
        // list may still be empty.
        return new PDF417DetectorResult(matrix, found);
    }

    /**
     * Collects candidates of eight vertex slots. After a hit, the next search starts from that
     * candidate's top-right corner, further right on the same top row. A failure after a hit
     * resumes below the lowest band at column 0. A failure with no hit since the last restart ends
     * the scan. With multi false, the first hit is returned.
     */
    private static List<ResultPoint[]> detect(boolean multi, BitMatrix matrix) {
        List<ResultPoint[]> candidates = new ArrayList<ResultPoint[]>();
        int scanY = 0;
        int scanX = 0;
        boolean advanced = false;

        while (scanY < matrix.getHeight()) {
            ResultPoint[] slots = findVertices(matrix, scanY, scanX);

            // Each half of slots is either fully set or fully null, so slot 0 shows whether a
            // start band was found and slot 3 whether a stop band was.
            if (slots[0] == null && slots[3] == null) {
                if (!advanced) {
                    return candidates;
                }

                // continue below the lowest candidate found so far
                for (ResultPoint[] slot : candidates) {
                    // Slot 1 is a start band's bottom-left and slot 3 a stop band's bottom-right;
                    // either is null when only the other half was found.
                    if (slot[1] != null) {
                        scanY = (int) Math.max(scanY, slot[1].getY());
                    }
                    if (slot[3] != null) {
                        scanY = Math.max(scanY, (int) slot[3].getY());
                    }
                }

                // Resumes ROW_STEP rows below the lowest end point found so far.
                scanY += ROW_STEP;
                scanX = 0;
                advanced = false;
                continue;
            }

            // A candidate can hold only a start band or only a stop band.
            candidates.add(slots);

            if (!multi) {
                return candidates;
            }

            advanced = true;

            // One of slot 2 and slot 4 is set here, since slot 0 or slot 3 was non-null; the stop
            // band's top-right corner is used first, else the start band's.
            if (slots[2] != null) {
                scanX = (int) slots[2].getX();
                scanY = (int) slots[2].getY();
            } else {
                scanX = (int) slots[4].getX();
                scanY = (int) slots[4].getY();
            }
        }

        return candidates;
    }

    /**
     * Writes source[i] into target[index[i]]; source needs at least index.length entries, and null
     * entries are copied as null.
     */
    private static void copyToResult(ResultPoint[] target, ResultPoint[] source, int[] index) {
        for (int i = 0; i < index.length; i++) {
            target[index[i]] = source[i];
        }
    }

    /**
     * Scans one row from xStart up to maxX with a sliding window of expected.length runs. A run
     * counts pixels whose value differs from currentColor, so with startColor false the
     * even-indexed runs are set pixels. Returns the start and end columns of the first window
     * scoring under MAX_AVG_VARIANCE, or null. runs is caller-supplied scratch as long as
     * expected.
     */
    private static int[] findGuardPattern(BitMatrix img, int xStart, int row, int maxX,
                           boolean startColor, int[] expected, int[] runs) {
        int writer = 0;
        int elements = expected.length;
        int x;
        boolean currentColor;
        int patternStart;
        int pixelDrift;

        // findRowsWithPattern reuses one runs array for every row, so it is cleared on each call.
        Arrays.fill(runs, 0, runs.length, 0);
        pixelDrift = 0;
        // step back over a few set pixels so the start of the pattern is not cut off
        while (pixelDrift < MAX_PATTERN_DRIFT && img.get(xStart, row) && xStart > 0) {
            pixelDrift++;
            xStart--;
        }

        currentColor = startColor;
        patternStart = xStart;

        for (x = xStart; x < maxX; ++x) {
            if (img.get(x, row) ^ currentColor) {
                runs[writer]++;
                continue;
            }

            // A pixel equal to currentColor closes the current run; a window is scored only once
            // all its runs are filled.
            if (writer == elements - 1) {
                if (patternMatchVariance(runs, expected, MAX_INDIVIDUAL_VARIANCE)
                        < MAX_AVG_VARIANCE) {
                    // x is the first pixel past the last run here, so this end column is
                    // exclusive.
                    return new int[] { patternStart, x };
                }

                // drop the first two runs and keep looking
                patternStart += runs[0] + runs[1];
                // Dropping two runs rather than one keeps even-indexed runs on set pixels.
                // patternStart moves by their widths to the new first run, and writer steps back
                // to where the new run begins.
                System.arraycopy(runs, 2, runs, 0, elements - 2);
                runs[elements - 2] = 0;
                runs[elements - 1] = 0;
                writer--;
            } else {
                writer++;
            }

            // The pixel that closed the previous run is the first pixel of the new one.
            runs[writer] = 1;
            currentColor = !currentColor;
        }

        // A window still open at the right edge is scored here; its end is x - 1, the last scanned
        // column, inclusive.
        if (writer == elements - 1 && patternMatchVariance(runs, expected, MAX_INDIVIDUAL_VARIANCE)
                < MAX_AVG_VARIANCE) {
            return new int[] { patternStart, x - 1 };
        }

        return null;
    }

    /**
     * Fills eight vertex slots: the start band is searched from (startX, startY), then the stop
     * band from the start band's top-right corner, or from the same origin when no start band was
     * found.
     */
    private static ResultPoint[] findVertices(BitMatrix matrix, int startY, int startX) {
        int maxRow = matrix.getHeight();
        int maxCol = matrix.getWidth();
        ResultPoint[] slots = new ResultPoint[8];

        ResultPoint[] first =
                findRowsWithPattern(matrix, maxRow, maxCol, startY, startX, START_PATTERN);
        copyToResult(slots, first, INDEXES_START_PATTERN);

        int nextX = startX;
        int nextY = startY;
        if (slots[4] != null) {
            nextX = (int) slots[4].getX();
            nextY = (int) slots[4].getY();
        }

        ResultPoint[] second =
                findRowsWithPattern(matrix, maxRow, maxCol, nextY, nextX, STOP_PATTERN);
        copyToResult(slots, second, INDEXES_STOP_PATTERN);

        return slots;
    }

    /**
     * seg is the row limit. The first match is looked for every ROW_STEP rows from py, then widened
     * upwards to the topmost consecutive matching row.
     */
    private static ResultPoint[] findRowsWithPattern(BitMatrix matrix, int seg, int maxCol,
                         int py, int px, int[] expected) {
        int current = py;
        ResultPoint[] result = new ResultPoint[4];
        int[] prev;
        boolean hasFirst = false;
        int i;

        int[] runs = new int[expected.length];

        do {
            // When current already starts at or beyond seg, no row is searched and the result
            // stays empty.
            if (current >= seg) {
                break;
            }

            // Every row of the coarse search is scanned from the same column px.
            int[] found = findGuardPattern(matrix, px, current, maxCol, false, expected, runs);

            if (found != null) {
                prev = found;

                // walk upwards to the topmost row that still matches
                i = current - 1;
                // The upward walk is not bounded by py, so a band can begin above the requested
                // start row, as far up as row 0.
                while (i >= 0) {
                    found = findGuardPattern(matrix, px, i, maxCol, false, expected, runs);
                    if (found != null) {
                        prev = found;
                    } else {
                        break;
                    }
                    i--;
                }
                // i stopped one above the last matching row, or at -1, so current becomes the
                // band's top row.
                current = i + 1;

                // The top corners take their columns from the topmost matching row.
                result[0] = new ResultPoint(prev[0], current);
                result[1] = new ResultPoint(prev[1], current);
                hasFirst = true;
                break;
            }

            // Example: py 0 tests rows 0, 5, 10 and so on until one matches.
            current += ROW_STEP;
        } while (true);

        // Follows the match down. Each row's ends must stay within MAX_PIXEL_DRIFT pixels of the
        // last match. Scanning stops once more than SKIPPED_ROW_COUNT_MAX rows in a row miss.
        i = current + 1;
        if (hasFirst) {
            prev = new int[] { (int) result[0].getX(), (int) result[1].getX() };
            int gap = 0;

            // follow the pattern downwards, tolerating a limited number of missed rows
            while (i < seg) {
                // Each row is scanned from the last matched start column rather than px, so the
                // search follows the band as it shifts sideways.
                int[] match = findGuardPattern(matrix, prev[0], i, maxCol, false, expected, runs);
                if (match != null && Math.abs(prev[0] - match[0]) < MAX_PIXEL_DRIFT
                        && Math.abs(prev[1] - match[1]) < MAX_PIXEL_DRIFT) {
                    prev = match;
                    gap = 0;
                } else {
                    if (gap > SKIPPED_ROW_COUNT_MAX) {
                        break;
                    }
                    gap++;
                }
                i++;
            }

            // i becomes the last matched row. Example: last match at row 100, rows 101 to 126 miss
            // and bring gap to 26, row 127 breaks, and 127 - 27 = 100. When the loop instead
            // reaches seg, seg minus (misses + 1) gives the same row.
            i -= gap + 1;
            // The bottom corners use the columns of the last accepted row.
            result[2] = new ResultPoint(prev[0], i);
            result[3] = new ResultPoint(prev[1], i);
        }

        // Bands shorter than BARCODE_MIN_HEIGHT rows are discarded whole, and so are searches that
        // found nothing.
        if (i - current < BARCODE_MIN_HEIGHT) {
            for (int k = 0; k < result.length; k++) {
                result[k] = null;
            }
        }

        return result;
    }
}
