package com.stark.more;

import android.app.Activity;

/**
 * The "more" screen, shown empty: it has no title bar of its own; a title bar listener's left
 * click (AdListenerHandler.onLeftClick) takes it back.
 */
public class CommonMoreInfoActivity extends Activity {
}
