/*
 * Checks that formatted sizes switch unit at each power of 1024 and cut decimals rather than
 * round.
 */
package app.util7;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The byte sizes the junk and speed-up screens show: whole B, KB and MB, gigabytes with two decimals cut. */
public class FormatUtilsTest {

    @Test
    public void sizesStepAt1024AndGigabytesKeepTwoDecimals() {
        assertEquals("1023B", FormatUtils.formatSize(1023));
        assertEquals("1KB", FormatUtils.formatSize(1024));
        assertEquals("1023KB", FormatUtils.formatSize(1024L * 1024 - 1));
        // 5 MB plus 900 KB is about 5.88 MB, yet it shows 5MB.
        assertEquals("5MB", FormatUtils.formatSize(5L * 1024 * 1024 + 900 * 1024));
        assertEquals("1G", FormatUtils.formatSize(1024L * 1024 * 1024));
        // 1527 MB / 1024 ≈ 1.4912 G, cut to 1.49G.
        assertEquals("1.49G", FormatUtils.formatSize(1024L * 1024 * 1527));
    }
}
