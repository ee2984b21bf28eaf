/*
 * Runnable that carries six tallies from a finished scrape. When run, it redraws the activity,
 * saves the library, shows a short completion message with only the linked-media count, then hands
 * every tally to showReport. The save happens before the report, so the library is stored before
 * the report is shown.
 */
package com.renvilix.lab;

class MainActivity$23$1 implements Runnable {
    final MainActivity$23 this$1;
    final int val$mediaUpdated;
    final int val$attempted;
    final int val$gamesUpdated;
    final int val$noMedia;
    final int val$errors;
    final String val$lastError;
    
    /**
     * The constructor takes mediaUpdated first, which is not the order showReport uses.
     */
    MainActivity$23$1(final MainActivity$23 this$1, final int val$mediaUpdated, final int val$attempted, final int val$gamesUpdated, final int val$noMedia, final int val$errors, final String val$lastError) {
        this.this$1 = this$1;
        this.val$mediaUpdated = val$mediaUpdated;
        this.val$attempted = val$attempted;
        this.val$gamesUpdated = val$gamesUpdated;
        this.val$noMedia = val$noMedia;
        this.val$errors = val$errors;
        this.val$lastError = val$lastError;
    }
    
    @Override
    public void run() {
        this.this$1.this$0.redraw();
        this.this$1.this$0.saveLibrary();
        // This message shows only the linked-media count; the full tallies, including lastError,
        // go to showReport next.
        this.this$1.this$0.showProgress(this.this$1.this$0.tr("scrapingDone") + ": " + this.val$mediaUpdated + " " + this.this$1.this$0.tr("mediaLinked"), 100, false);
        // The order here is attempted, gamesUpdated, mediaUpdated, noMedia, errors, lastError. The
        // ints all share one type, so swapping two of them still compiles but mislabels the
        // report.
        this.this$1.this$0.showReport(this.val$attempted, this.val$gamesUpdated, this.val$mediaUpdated, this.val$noMedia, this.val$errors, this.val$lastError);
    }
}
