/*
 * Runnable that reports a failure by showing a completed progress message made of "Error ES-DE: "
 * and the captured exception's message.
 */
package com.renvilix.lab;

class MainActivity$3$2 implements Runnable {
    final MainActivity$3 this$1;
    final Exception val$ex;
    
    MainActivity$3$2(final MainActivity$3 this$1, final Exception val$ex) {
        this.this$1 = this$1;
        this.val$ex = val$ex;
    }
    
    @Override
    public void run() {
        // A null message appears as the text null through string concatenation.
        this.this$1.this$0.showProgress("Error ES-DE: " + this.val$ex.getMessage(), 100, true);
    }
}
