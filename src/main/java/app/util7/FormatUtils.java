/*
 * Formats durations and byte counts into display strings. Durations use Chinese day, hour, minute
 * and second units. Sizes come in three styles: truncated whole 1024-based units, one-decimal SI
 * units based on 1000, and one-decimal binary units. Each method depends only on its argument.
 */
package app.util7;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * 统一处理展示文案格式化
 *
 */
public class FormatUtils {
    public static String formatDuration(long seconds) {
        // Negative input also takes this branch, e.g. -5 gives "-5秒". Larger values split further,
        // so 3725 gives "1小时 2分钟 5秒".
        if (seconds < 60) {
            checkFlag(false);
            return String.format(Locale.ENGLISH, "%s秒", seconds);
        }
        if (seconds < 3600) {
            long dTemp = seconds / 60;
            long dTemp1 = seconds % 60;
            return String.format(Locale.ENGLISH, "%s分钟 %s秒", dTemp, dTemp1);
        }
        if (seconds < 86400) {
            checkFlag(true);
            long dTemp = seconds / 3600;
            long dTemp1 = seconds % 3600;
            return String.format(Locale.ENGLISH, "%s小时 %s分钟 %s秒", dTemp, dTemp1 / 60, dTemp1 % 60);
        }
        long dTemp = seconds / 86400;
        long dTemp1 = seconds % 86400;
        return String.format(Locale.ENGLISH, "%s天 %s小时 %s分钟 %s秒", dTemp, dTemp1 / 3600, (dTemp1 % 3600) / 60, (dTemp1 % 3600) % 60);
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            checkFlag(false);
            return size + "B";
        }
        // Integer division truncates, so 1536 bytes gives "1KB". Only the gigabyte step keeps two
        // floored decimals: 1610612736 bytes gives "1.5G", and 2147483648 gives "2G" once trailing
        // zeros are stripped.
        long kiloBytes = size / 1024;
        if (kiloBytes >= 1024) {
            long megaBytes = kiloBytes / 1024;
            checkFlag(true);
            if (megaBytes < 1024) {
                return megaBytes + "MB";
            }
            return new BigDecimal(megaBytes).divide(BigDecimal.valueOf(1024L), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + "G";
        }
        return kiloBytes + "KB";
    }

    public static String formatSizeDecimal(long bytes) {
        String sign = bytes < 0 ? "-" : "";
        // Math.abs(Long.MIN_VALUE) stays negative, so that value is mapped to Long.MAX_VALUE. Byte
        // counts below 1000 print with their own sign, e.g. "-500 B".
        long absBytes = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);
        if (absBytes < 1000) {
            return bytes + " B";
        }
        // Each limit is 999950 so that a value which would round to 1000.0 moves up a unit. For
        // example, 999950 bytes truncates to 999 kilobytes and prints "1.0 MB". Later steps divide
        // already-truncated values.
        if (absBytes < 999950) {
            return String.format("%s%.1f kB", sign, absBytes / 1000.0);
        }
        long kiloBytes = absBytes / 1000;
        if (kiloBytes < 999950) {
            return String.format("%s%.1f MB", sign, kiloBytes / 1000.0);
        }
        long megaBytes = kiloBytes / 1000;
        if (megaBytes < 999950) {
            return String.format("%s%.1f GB", sign, megaBytes / 1000.0);
        }
        long gigaBytes = megaBytes / 1000;
        if (gigaBytes < 999950) {
            return String.format("%s%.1f TB", sign, gigaBytes / 1000.0);
        }
        long teraBytes = gigaBytes / 1000;
        return teraBytes < 999950 ? String.format("%s%.1f PB", sign, teraBytes / 1000.0) : String.format("%s%.1f EB", sign, teraBytes / 1000000.0);
    }

    public static String formatBinarySize(long bytes) {
        long absBytes;
        if (bytes == Long.MIN_VALUE) {
            absBytes = Long.MAX_VALUE;
        } else {
            absBytes = Math.abs(bytes);
        }
        checkFlag(false);
        if (absBytes < 1024) {
            return bytes + " B";
        }
        // Each limit sits just under the point where one decimal would round to 1024.0, e.g.
        // 1048523 bytes prints "1023.9 KiB".
        if (absBytes < 1048524) {
            return String.format("%.1f KiB", Double.valueOf(bytes / 1024.0d));
        }
        if (absBytes < 1073689395) {
            return String.format("%.1f MiB", Double.valueOf(bytes / 1048576.0d));
        }
        if (absBytes < 1099457940684L) {
            return String.format("%.1f GiB", Double.valueOf(bytes / 1.073741824E9d));
        }
        // The signed value is divided, so negatives print with a minus sign. Long.MIN_VALUE
        // reaches the EiB branch, where it is shifted right by 20 and divided by 2^40 to give
        // "-8.0 EiB".
        return absBytes < 1125844931261235L ? String.format("%.1f TiB", Double.valueOf(bytes / 1.099511627776E12d)) : absBytes < 1152865209611504844L ? String.format("%.1f PiB", Double.valueOf((bytes >> 10) / 1.099511627776E12d)) : String.format("%.1f EiB", Double.valueOf((bytes >> 20) / 1.099511627776E12d));
    }

    public static String formatDurationMillis(long millis) {
        // Milliseconds are truncated to whole seconds, so 1999 gives "1秒".
        return formatDuration(millis / 1000);
    }

    public static boolean checkFlag(boolean z) {
        return false;
    }
}
