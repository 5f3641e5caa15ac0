/*
 * Stand-in for the MNMLKitScanner scan settings (com.maning.mlkitscanner), which no registry serves
 * here. It only keeps the settings; the scan itself is app.scanner.ScanLauncher's. The builder's
 * setters keep the names the caller uses.
 */
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    private final String scanHintText;
    private final boolean showPhotoAlbum;

    /**
     * Only the hint text and the album choice reach the built settings; the text size, colour and
     * full-screen choice given to the builder go nowhere after build, while the library's settings
     * carry them.
     */
    private MNScanConfig(Builder builder) {
        scanHintText = builder.scanHintText;
        showPhotoAlbum = builder.showPhotoAlbum;
    }

    /** The prompt shown over the scan frame. */
    public String getScanHintText() {
        return scanHintText;
    }

    /** Whether a code may also be read from a picture in the album. */
    public boolean isShowPhotoAlbum() {
        return showPhotoAlbum;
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
