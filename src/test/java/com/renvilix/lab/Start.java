/*
 * Launches MainActivity under Robolectric and prints the visible text of its view tree as a
 * startup smoke check.
 */
package com.renvilix.lab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        System.out.println(Shadows.shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView()).innerText());
    }
}
