/*
 * Stand-in for the MNMLKitScanner scan settings (com.maning.mlkitscanner), which no registry serves
 * here. It only keeps the settings; the scan itself is app.scanner.ScanLauncher's. The builder's
 * setters keep the names the caller uses.
 */
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    private final boolean showPhotoAlbum;
    private final String scanHintText;
    private final int scanHintTextSize;
    private final String scanColor;
    private final boolean fullScreenScan;

    private MNScanConfig(Builder builder) {
        showPhotoAlbum = builder.showPhotoAlbum;
        scanHintText = builder.scanHintText;
        scanHintTextSize = builder.scanHintTextSize;
        scanColor = builder.scanColor;
        fullScreenScan = builder.fullScreenScan;
    }

    /** Whether a code may also be read from a picture in the album. */
    public boolean isShowPhotoAlbum() {
        return showPhotoAlbum;
    }

    /** The prompt shown over the scan frame. */
    public String getScanHintText() {
        return scanHintText;
    }

    /** The prompt's text size, in sp. */
    public int getScanHintTextSize() {
        return scanHintTextSize;
    }

    /** The colour of the scan frame and prompt, as "#rrggbb". */
    public String getScanColor() {
        return scanColor;
    }

    /** Whether the whole preview is scanned rather than the frame only. */
    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public static class Builder {
        private boolean showPhotoAlbum;
        private String scanHintText;
        private int scanHintTextSize;
        private String scanColor;
        private boolean fullScreenScan;

        /** Sets whether a code may also be read from a picture in the album. */
        public Builder ᰙ(boolean showPhotoAlbum) {
            this.showPhotoAlbum = showPhotoAlbum;
            return this;
        }

        /** Sets the prompt shown over the scan frame. */
        public Builder 䂅(String scanHintText) {
            this.scanHintText = scanHintText;
            return this;
        }

        /** Sets the prompt's text size, in sp. */
        public Builder ᅍ(int scanHintTextSize) {
            this.scanHintTextSize = scanHintTextSize;
            return this;
        }

        /** Sets the colour of the scan frame and prompt. */
        public Builder 㫜(String scanColor) {
            this.scanColor = scanColor;
            return this;
        }

        /** Sets whether the whole preview is scanned rather than the frame only. */
        public Builder ἧ(boolean fullScreenScan) {
            this.fullScreenScan = fullScreenScan;
            return this;
        }

        /** Builds the settings. */
        public MNScanConfig 㹶() {
            return new MNScanConfig(this);
        }
    }
}
