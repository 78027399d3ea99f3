package stark.common.basic.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.Utils;

public final class StkDrawableUtil {

    private StkDrawableUtil() {
    }

    /**
     * A copy of the drawable resId; when it is a shape, its corners get that radius (px).
     */
    public static Drawable changeGradientDrawableRadius(int resId, float radius) {
        Drawable drawable = Utils.getApp().getDrawable(resId);
        if (drawable == null) {
            return null;
        }
        drawable = drawable.mutate();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setCornerRadius(radius);
        }
        return drawable;
    }
}
