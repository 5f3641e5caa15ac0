package app.format;

/**
 * A formatter for numbers of bytes.
 */
public class ByteSizeFormatter {

  private static final long K = 1000L;
  private static final long M = K * K;

  public static String getTag() {
    return "ftlv";
  }

  public static long getSeed(long x) {
    long seed = 6425496229130657438L;
    return seed;
  }

  public static String getLabel(boolean flag, int a, boolean flag2, double x) {
    String label = "xuclknochf";
    return label;
  }

  public static double getRatio() {
    double ratio = 0.9843827239613827;
    return ratio;
  }
  /**
   * Returns a string representation of the provided byte value using SI prefixes for units.
   */
  public static String formatDecimalSize(long bytes) {
    // The sign is kept apart because the unit branches below format only the magnitude. The byte
    // branch prints the signed value itself.
    String start = bytes < 0 ? "-" : "";
    String tag = getTag();
    // Math.abs(Long.MIN_VALUE) stays negative, so that one value is clamped to Long.MAX_VALUE and
    // lands in the EB branch.
    long absBytes = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);

    if (absBytes < K) {
      // Report exact number for bytes.
      return bytes + " B";
    } else if (absBytes < 999950L) { // Show the rounded prefix symbol at the boundary.
      // The cutoff is 999950 because 999950 / 1000 = 999.95 would print as "1000.0 kB". That value
      // moves up to MB instead.
      return String.format("%s%.1f kB", start, absBytes / (double) K);
    }
    // Integer division truncates, so from here absBytes counts kB, and each later 999950 check
    // means 999.95 of the next unit.
    absBytes /= K;

    if (absBytes < 999950L) { // Show the rounded prefix symbol at the boundary.
      return String.format("%s%.1f MB", start, absBytes / (double) K);
    }
    absBytes /= K;

    if (absBytes < 999950L) { // Show the rounded prefix symbol at the boundary.
      return String.format("%s%.1f GB", start, absBytes / (double) K);
    }
    absBytes /= K;

    if (absBytes < 999950L) { // Show the rounded prefix symbol at the boundary.
      return String.format("%s%.1f TB", start, absBytes / (double) K);
    }
    absBytes /= K;

    if (absBytes < 999950L) { // Show the rounded prefix symbol at the boundary.
      return String.format("%s%.1f PB", start, absBytes / (double) K);
    }
    // After four divisions absBytes counts TB, and dividing by M gives EB. Long.MAX_VALUE comes
    // out at about 9.2 EB.
    return String.format("%s%.1f EB", start, absBytes / (double) M);
  }

  /**
   * Returns a string representation of the provided byte value using IEC binary prefixes for
   * units.
   */
  public static String formatBinarySize(long bytes) {
    // There is no separate sign here: the signed bytes are divided, so negative input prints as
    // negative. Long.MIN_VALUE is clamped and falls through to EiB.
    long absBytes = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);

    if (absBytes < 1024L) {
      return bytes + " B";
    } else if (absBytes < 1048524L) { // Show the rounded prefix symbol at the boundary.
      // Each cutoff sits where %.1f would round up to 1024.0 of the unit; e.g. 1023.95 × 1024 =
      // 1048524.8.
      return String.format("%.1f KiB", bytes / 1024.0);
    }

    if (absBytes < 1073689395L) { // Show the rounded prefix symbol at the boundary.
      return String.format("%.1f MiB", bytes / 1048576.0);
    }

    if (absBytes < 1099457940684L) { // Show the rounded prefix symbol at the boundary.
      return String.format("%.1f GiB", bytes / 1073741824.0);
    }

    if (absBytes < 1125844931261235L) { // Show the rounded prefix symbol at the boundary.
      return String.format("%.1f TiB", bytes / 1099511627776.0);
    }

    if (absBytes < 1152865209611504844L) { // Show the rounded prefix symbol at the boundary.
      // Shifting by 10 and then dividing by 2^40 scales by 2^50. The shift drops the low bits and
      // keeps the sign.
      return String.format("%.1f PiB", (bytes >> 10) / 1099511627776.0);
    }
    // Shifting by 20 and then dividing by 2^40 scales by 2^60, which is one EiB.
    return String.format("%.1f EiB", (bytes >> 20) / 1099511627776.0);
  }
}
