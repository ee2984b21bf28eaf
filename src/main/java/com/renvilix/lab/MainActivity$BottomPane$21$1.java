/*
 * Runnable that, when run, triggers animateNowPlaying through the enclosing instance's this$1
 * reference.
 */
package com.renvilix.lab;

class MainActivity$BottomPane$21$1 implements Runnable {
    final MainActivity$BottomPane$21 this$2;
    
    MainActivity$BottomPane$21$1(MainActivity$BottomPane$21 this$2) {
        this.this$2 = this$2;
    }
    
    @Override
    public void run() {
        this.this$2.this$1.animateNowPlaying();
    }
}
