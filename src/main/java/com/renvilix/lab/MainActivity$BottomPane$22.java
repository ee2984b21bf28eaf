/*
 * Item-click handler for the games list: it plays the clicked title and queues a follow-up task on
 * the pane; the cast relies on the list's adapter holding Strings, as MainActivity's
 * ArrayAdapter<String> does.
 */
package com.renvilix.lab;

import android.view.View;
import android.widget.AdapterView;

class MainActivity$BottomPane$22 implements AdapterView.OnItemClickListener {
    final MainActivity$BottomPane this$1;

    MainActivity$BottomPane$22(final MainActivity$BottomPane this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        this.this$1.play((String) parent.getItemAtPosition(position));
        this.this$1.post(new MainActivity$BottomPane$22$1(this));
    }
}
