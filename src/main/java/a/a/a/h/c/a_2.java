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

/**
 * Finds up to two row patterns, each bounding a vertical band, and reports their corner points.
 * Matching is per row, tolerant of width scaling and of a limited number of missed rows.
 */
public final class a_2 {

    private static final int c = 5;
    private static final int e = 5;
    private static final int j = 25;
    private static final int k = 10;
    private static final float a = 0.8f;
    private static final float h = 0.42f;
    private static final int i = 3;

    /**
     * Index maps from each search's four result points into the eight slots. The first pattern
     * fills 0, 4, 1, 5 and the second fills 6, 2, 7, 3.
     */
    private static final int[] b = { 0, 4, 1, 5 };
    private static final int[] f = { 6, 2, 7, 3 };

    /**
     * Expected relative run widths. The first pattern totals 17 units and the second totals 18.
     */
    private static final int[] d = { 8, 1, 1, 1, 1, 1, 1, 3 };
    private static final int[] g = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

    private a_2() { }

    /**
     * Returns the average per-pixel deviation of runs from expected, scaled to the runs' total
     * width. Returns infinity if any single run is off by more than allowedVariance times the
     * scale. Both arrays must be the same length, and expected must sum above zero.
     */
    private static float a(int[] runs, int[] expected, float allowedVariance) {
        int len = runs.length;
        int sumA = 0;
        int sumB = 0;

        for (int k = 0; k < len; k++) {
            sumA += runs[k];
            sumB += expected[k];
        }

        // Fewer pixels than units cannot match. This also keeps a zero total away from the
        // division below.
        if (sumA < sumB) {
            return Float.POSITIVE_INFINITY;
        }

        // Example: runs {16,2,2,2,2,2,2,6} against d gives 34/17 = 2, a tolerance of 1.6 and a
        // result of 0.
        float scale = (float) sumA / sumB;
        float tol = allowedVariance * scale;
        float total = 0.0f;

        for (int k = 0; k < len; k++) {
            int actual = runs[k];
            float target = expected[k] * scale;

            if ((actual > target ? actual - target : target - actual) > tol) {
                return Float.POSITIVE_INFINITY;
            }
            total += (actual > target ? actual - target : target - actual);
        }

        return total / sumA;
    }

    /**
     * rotate180() is called on a clone, so the second attempt does not alter the matrix the first search
     * used. The result carries whichever matrix produced it.
     */
    public static PDF417DetectorResult a(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multi) throws NotFoundException {
        BitMatrix matrix = image.getBlackMatrix();
        List<ResultPoint[]> found = a(multi, matrix);

        // nothing found: retry on a transformed copy of the matrix
        if (found.isEmpty()) {
            matrix = matrix.clone();
            matrix.rotate180();
            found = a(multi, matrix);
        }

        return new PDF417DetectorResult(matrix, found);
    }

    /**
     * Without multi, stops at the first hit. With multi, a row with no hit ends the search unless
     * a hit was found since the last jump.
     */
    private static List<ResultPoint[]> a(boolean multi, BitMatrix matrix) {
        List<ResultPoint[]> candidates = new ArrayList<ResultPoint[]>();
        int scanY = 0;
        int scanX = 0;
        boolean advanced = false;

        while (scanY < matrix.getHeight()) {
            ResultPoint[] slots = a(matrix, scanY, scanX);

            if (slots[0] == null && slots[3] == null) {
                if (!advanced) {
                    return candidates;
                }

                // continue below the lowest candidate found so far
                for (ResultPoint[] slot : candidates) {
                    if (slot[1] != null) {
                        scanY = (int) Math.max(scanY, slot[1].getY());
                    }
                    if (slot[3] != null) {
                        scanY = Math.max(scanY, (int) slot[3].getY());
                    }
                }

                // Resumes c rows below the lowest end point found so far.
                scanY += c;
                scanX = 0;
                advanced = false;
                continue;
            }

            candidates.add(slots);

            if (!multi) {
                return candidates;
            }

            advanced = true;

            // slots[2] is null only when the second search failed. Then slots[0] is set, so
            // slots[4] is too.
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
     * Puts source[i] into target[index[i]]. index must not be longer than source.
     */
    private static void a(ResultPoint[] target, ResultPoint[] source, int[] index) {
        for (int i = 0; i < index.length; i++) {
            target[index[i]] = source[i];
        }
    }

    /**
     * Searches one row for the pattern, starting with set pixels when startColor is false. Returns
     * {start x, end x}, or null. runs is scratch space and is overwritten.
     */
    private static int[] a(BitMatrix img, int xStart, int row, int maxX,
                           boolean startColor, int[] expected, int[] runs) {
        int writer = 0;
        int elements = expected.length;
        int inputRun;
        int x;
        boolean currentColor;
        int patternStart;
        int expectedRun;

        Arrays.fill(runs, 0, runs.length, 0);
        expectedRun = 0;
        // step back over a few set pixels so the start of the pattern is not cut off
        while (expectedRun < i && img.get(xStart, row) && xStart > 0) {
            expectedRun++;
            xStart--;
        }

        currentColor = startColor;
        patternStart = inputRun = xStart;

        for (x = inputRun; x < maxX; ++x) {
            if (img.get(x, row) ^ currentColor) {
                runs[writer]++;
                continue;
            }

            if (writer == elements - 1) {
                if (a(runs, expected, a) < h) {
                    return new int[] { patternStart, x };
                }

                // drop the first two runs and keep looking
                patternStart += runs[0] + runs[1];
                System.arraycopy(runs, 2, runs, 0, elements - 2);
                runs[elements - 2] = 0;
                runs[elements - 1] = 0;
                writer--;
            } else {
                writer++;
            }

            runs[writer] = 1;
            currentColor = !currentColor;
        }

        // Catches a pattern that runs up to maxX. Its end is the last pixel read.
        if (writer == elements - 1 && a(runs, expected, a) < h) {
            return new int[] { patternStart, x - 1 };
        }

        return null;
    }

    /**
     * The second pattern is sought from the first one's top-right point, or from the start if
     * there is none.
     */
    private static ResultPoint[] a(BitMatrix matrix, int startY, int startX) {
        int maxRow = matrix.getHeight();
        int maxCol = matrix.getWidth();
        ResultPoint[] slots = new ResultPoint[8];

        ResultPoint[] first = a(matrix, maxRow, maxCol, startY, startX, d);
        a(slots, first, b);

        int nextX = startX;
        int nextY = startY;
        if (slots[4] != null) {
            nextX = (int) slots[4].getX();
            nextY = (int) slots[4].getY();
        }

        ResultPoint[] second = a(matrix, maxRow, maxCol, nextY, nextX, g);
        a(slots, second, f);

        return slots;
    }

    /**
     * seg is the row limit. The first match is looked for every c rows from py, then widened
     * upwards to the topmost consecutive matching row.
     */
    private static ResultPoint[] a(BitMatrix matrix, int seg, int maxCol,
                         int py, int px, int[] expected) {
        int current = py;
        ResultPoint[] result = new ResultPoint[4];
        int[] prev;
        boolean hasFirst = false;
        int i;

        int[] runs = new int[expected.length];

        do {
            if (current >= seg) {
                break;
            }

            int[] found = a(matrix, px, current, maxCol, false, expected, runs);

            if (found != null) {
                prev = found;

                // walk upwards to the topmost row that still matches
                i = current - 1;
                while (i >= 0) {
                    found = a(matrix, px, i, maxCol, false, expected, runs);
                    if (found != null) {
                        prev = found;
                    } else {
                        break;
                    }
                    i--;
                }
                current = i + 1;

                result[0] = new ResultPoint(prev[0], current);
                result[1] = new ResultPoint(prev[1], current);
                hasFirst = true;
                break;
            }

            current += c;
        } while (true);

        // Follows the match down. Each row's ends must stay within e pixels of the last match.
        // Scanning stops once more than j rows in a row miss.
        i = current + 1;
        if (hasFirst) {
            prev = new int[] { (int) result[0].getX(), (int) result[1].getX() };
            int gap = 0;

            // follow the pattern downwards, tolerating a limited number of missed rows
            while (i < seg) {
                int[] f = a(matrix, prev[0], i, maxCol, false, expected, runs);
                if (f != null && Math.abs(prev[0] - f[0]) < e
                        && Math.abs(prev[1] - f[1]) < e) {
                    prev = f;
                    gap = 0;
                } else {
                    if (gap > j) {
                        break;
                    }
                    gap++;
                }
                i++;
            }

            // Backs up to the last matched row. For example, a match at row 100 followed by 26
            // misses leaves i at 127, and subtracting 27 gives 100.
            i -= gap + 1;
            result[2] = new ResultPoint(prev[0], i);
            result[3] = new ResultPoint(prev[1], i);
        }

        // Bands shorter than k rows are discarded whole, and so are searches that found nothing.
        if (i - current < k) {
            for (int k = 0; k < result.length; k++) {
                result[k] = null;
            }
        }

        return result;
    }
}
