/*
 * Click handler for the pane's back button: it moves the playing game one list position earlier,
 * then queues a follow-up task on the pane's message queue.
 */
package com.renvilix.lab;

import android.view.View;

class MainActivity$BottomPane$20 implements View.OnClickListener {
    final MainActivity$BottomPane this$1;

    MainActivity$BottomPane$20(final MainActivity$BottomPane this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onClick(final View v) {
        this.this$1.step(-1);
        this.this$1.post(new MainActivity$BottomPane$20$1(this));
    }
}
