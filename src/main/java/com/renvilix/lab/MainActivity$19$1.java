/*
 * Runnable that ends a scrape run: it redraws the activity and saves the library before showing
 * the completed message with the captured counts.
 */
package com.renvilix.lab;

class MainActivity$19$1 implements Runnable {
    final MainActivity$19 this$1;
    final int val$updated;
    final int val$errors;
    
    MainActivity$19$1(final MainActivity$19 this$1, final int val$updated, final int val$errors) {
        this.this$1 = this$1;
        this.val$updated = val$updated;
        this.val$errors = val$errors;
    }
    
    @Override
    public void run() {
        this.this$1.this$0.redraw();
        this.this$1.this$0.saveLibrary();
        // With errors 0 the message stops after the mediaLinked text; with errors 2 it gains " / 2
        // " and the translated errors word.
        this.this$1.this$0.showProgress(this.this$1.this$0.tr("scrapingDone") + ": " + this.val$updated + " " + this.this$1.this$0.tr("mediaLinked") + ((this.val$errors > 0) ? (" / " + this.val$errors + " " + this.this$1.this$0.tr("errors")) : ""), 100, true);
    }
}
