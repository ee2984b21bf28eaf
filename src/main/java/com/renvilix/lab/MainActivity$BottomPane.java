/*
 * Bottom row of the screen: a back button, the name of the playing game, and a forward button. The
 * three controls and list clicks all go through play, which keeps the playing field and the shown
 * name in step, while step moves by position within MainActivity's games adapter.
 */
package com.renvilix.lab;

import android.widget.LinearLayout;
import android.widget.TextView;

class MainActivity$BottomPane extends LinearLayout {
    final MainActivity this$0;
    final TextView name;
    String playing;

    MainActivity$BottomPane(final MainActivity this$0) {
        super(this$0);
        this.this$0 = this$0;
        name = new TextView(this$0);
        this$0.button(this, "\u25c0", new MainActivity$BottomPane$20(this));
        addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        this$0.button(this, "\u25b6", new MainActivity$BottomPane$21(this));
        this$0.games.setOnItemClickListener(new MainActivity$BottomPane$22(this));
    }

    void play(final String game) {
        playing = game;
        name.setText(game);
    }

    void step(final int by) {
        // getPosition gives -1 when playing is null or not in the list, so step(1) then lands on
        // position 0 and step(-1) does nothing; moves past either end are ignored.
        int position = this$0.adapter.getPosition(playing) + by;
        if (position >= 0 && position < this$0.adapter.getCount()) {
            play(this$0.adapter.getItem(position));
        }
    }

    void animateNowPlaying() {
        // The name starts one pane-width to the right and slides back to its resting place at 0.
        name.setTranslationX(getWidth());
        name.animate().translationX(0);
    }
}
