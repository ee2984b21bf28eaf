/*
 * Scrapes every game of the chosen system and passes the media and error counts to a task run on
 * the UI thread.
 */
package com.renvilix.lab;

class MainActivity$19 implements Runnable {
    final MainActivity this$0;

    MainActivity$19(final MainActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.scrape(this.this$0.system, null, (t, e) -> new MainActivity$19$1(this, t[2], t[4]));
    }
}
