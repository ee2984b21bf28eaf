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
        // The preferred startup system is selected before access$1000 and the completion message.
        this.this$1.this$0.selectPreferredStartupSystem();
        MainActivity.access$1000(this.this$1.this$0);
        // This text is fixed rather than passed through tr().
        MainActivity.access$300(this.this$1.this$0, this.val$updates + " archivos multimedia enlazados", 100, true);
    }
}
