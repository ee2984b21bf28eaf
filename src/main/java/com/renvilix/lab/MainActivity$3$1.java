package com.renvilix.lab;

class MainActivity$3$1 implements Runnable {
    final MainActivity$3 this$1;
    final int val$updates;
    
    MainActivity$3$1(final MainActivity$3 this$1, final int val$updates) {
        this.this$1 = this$1;
        this.val$updates = val$updates;
    }
    
    @Override
    public void run() {
        // The preferred startup system is selected before redraw and the completion message.
        this.this$1.this$0.selectPreferredStartupSystem();
        this.this$1.this$0.redraw();
        // This text is fixed rather than passed through tr().
        this.this$1.this$0.showProgress(this.val$updates + " archivos multimedia enlazados", 100, true);
    }
}
