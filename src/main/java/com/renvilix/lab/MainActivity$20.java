/*
 * Scrapes every game in every system and passes the media and error counts to a task run on the UI
 * thread.
 */
package com.renvilix.lab;

class MainActivity$20 implements Runnable {
    final MainActivity this$0;

    MainActivity$20(final MainActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.scrape(null, null, (t, e) -> new MainActivity$20$1(this, t[2], t[4]));
    }
}
