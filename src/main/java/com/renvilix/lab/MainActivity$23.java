/*
 * Scrapes every system's games and passes all five tallies plus the last error message to a task
 * run on the UI thread.
 */
package com.renvilix.lab;

class MainActivity$23 implements Runnable {
    final MainActivity this$0;

    MainActivity$23(final MainActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.scrape(null, null, (t, e) -> new MainActivity$23$1(this, t[2], t[0], t[1], t[3], t[4], e));
    }
}
