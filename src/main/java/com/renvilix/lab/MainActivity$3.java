/*
 * Dialog click listener that calls openTreePicker(7202) on its activity, whichever dialog or
 * button fired it.
 */
package com.renvilix.lab;

import android.content.DialogInterface;

class MainActivity$3 implements DialogInterface.OnClickListener {
    final MainActivity this$0;
    
    MainActivity$3(final MainActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final DialogInterface d, final int w) {
        this.this$0.openTreePicker(7202);
    }
}
