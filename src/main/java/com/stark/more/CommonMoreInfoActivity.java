package com.stark.more;

import android.app.Activity;

/**
 * The "more" screen; its title bar's left button goes back.
 */
public class CommonMoreInfoActivity extends Activity {
}
