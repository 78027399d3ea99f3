/*
 * Callbacks for the left, title and right clicks of a title bar.
 */
package ad;

import android.view.View;

/**
 * Title-bar click listener.
 */
public interface AdCallback {

    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
