package app.image.placeholder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk-cache strategies an image request can take.
 */
public final class Placeholders {
    /** Glide's own choice by source: remote data kept as fetched, local images decoded. */
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
    /** Nothing written to disk. */
    public static final DiskCacheStrategy ERROR = DiskCacheStrategy.NONE;
    /** Both the fetched data and the decoded image kept. */
    public static final DiskCacheStrategy loading = DiskCacheStrategy.ALL;

    private Placeholders() {
    }
}
