/*
 * Scrapes just the chosen system's playing game and passes its media and error counts (t[2], t[4])
 * to a task that scrape runs on the UI thread.
 */
package com.renvilix.lab;

class MainActivity$15 implements Runnable {
    final MainActivity this$0;

    MainActivity$15(final MainActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.scrape(this.this$0.system, this.this$0.pane.playing, (t, e) -> new MainActivity$15$1(this, t[2], t[4]));
    }
}
