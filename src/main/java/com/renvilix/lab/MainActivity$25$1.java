/*
 * Runnable that finishes a scrape run. It first calls a MainActivity static helper on the
 * activity, then redraws, saves the library, shows a completion message with the linked-media
 * count, and passes all six captured tallies to showReport.
 */
package com.renvilix.lab;

class MainActivity$25$1 implements Runnable {
    final MainActivity$25 this$1;
    final int val$mediaUpdated;
    final int val$attempted;
    final int val$gamesUpdated;
    final int val$noMedia;
    final int val$errors;
    final String val$lastError;
    
    MainActivity$25$1(final MainActivity$25 this$1, final int val$mediaUpdated, final int val$attempted, final int val$gamesUpdated, final int val$noMedia, final int val$errors, final String val$lastError) {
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
        // This runs ahead of redraw and saveLibrary, so both see whatever state it leaves on the
        // activity.
        MainActivity.access$7300(this.this$1.this$0);
        this.this$1.this$0.redraw();
        this.this$1.this$0.saveLibrary();
        this.this$1.this$0.showProgress(this.this$1.this$0.tr("scrapingDone") + ": " + this.val$mediaUpdated + " " + this.this$1.this$0.tr("mediaLinked"), 100, false);
        // Argument order differs from the constructor's: mediaUpdated moves to third place, after
        // attempted and gamesUpdated.
        this.this$1.this$0.showReport(this.val$attempted, this.val$gamesUpdated, this.val$mediaUpdated, this.val$noMedia, this.val$errors, this.val$lastError);
    }
}
