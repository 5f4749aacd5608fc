// Stand-in for azhon's AppUpdate (com.azhon.appupdate), written for this project.
package com.azhon.appupdate.config;

/** Look and behaviour of the update dialog. */
public class UpdateConfiguration {
    private boolean forcedUpgrade;
    private int dialogImage = -1;
    private int dialogButtonColor = -1;
    private int dialogProgressBarColor = -1;

    /** A forced upgrade hides the dialog's cancel and keeps it up until the download ends. */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    /** Drawable shown at the top of the dialog. */
    public UpdateConfiguration setDialogImage(int dialogImage) {
        this.dialogImage = dialogImage;
        return this;
    }

    /** Colour (ARGB) of the update button. */
    public UpdateConfiguration setDialogButtonColor(int dialogButtonColor) {
        this.dialogButtonColor = dialogButtonColor;
        return this;
    }

    /** Colour (ARGB) of the progress bar and its text. */
    public UpdateConfiguration setDialogProgressBarColor(int dialogProgressBarColor) {
        this.dialogProgressBarColor = dialogProgressBarColor;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public int getDialogImage() {
        return dialogImage;
    }

    public int getDialogButtonColor() {
        return dialogButtonColor;
    }

    public int getDialogProgressBarColor() {
        return dialogProgressBarColor;
    }
}
