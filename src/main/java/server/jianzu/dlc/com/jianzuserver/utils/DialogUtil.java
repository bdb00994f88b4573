package server.jianzu.dlc.com.jianzuserver.utils;

import android.app.Dialog;
import android.support.annotation.IntDef;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DialogUtil {
    /**
     * Source retention: lint checks the gravity argument at compile time, and nothing is kept at
     * runtime.
     */
    @IntDef({Gravity.LEFT, Gravity.TOP, Gravity.RIGHT, Gravity.BOTTOM,
            Gravity.NO_GRAVITY, Gravity.CENTER, Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogGravity {
    }

    /**
     * changes the dialog's width or height.
     *
     * @param matchParentWidth  if the dialog's width match parent's width
     * @param matchParentHeight if the dialog's height match parent's height
     */
    public static void adjustDialogLayout(Dialog dialog, boolean matchParentWidth, boolean matchParentHeight) {
        // The dialog needs a window here, so call this on a dialog that has one.
        Window window = dialog.getWindow();
        // makes sure the decor view is installed before the layout is set
        window.getDecorView();

        // Each axis is set on its own, so width can fill the parent while height wraps its
        // content.
        window.setLayout(
                matchParentWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                matchParentHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * @param resId layoutId
     * @return contentView
     */
    public static View setContentView(Dialog dialog, @LayoutRes int resId) {
        // Width is always forced to match the parent and height to wrap content, before the new
        // layout is inflated.
        DialogUtil.adjustDialogLayout(dialog, true, false);
        // inflates against the content frame so the layout's own params are kept
        FrameLayout existingContent = (FrameLayout) dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        // attachToRoot is false, so the frame only turns the root's layout_* attributes into
        // params; the view is returned unattached.
        View newContent = dialog.getLayoutInflater().inflate(resId, existingContent, false);
        // Passing the inflated params keeps the layout's own width and height instead of the
        // default params.
        dialog.setContentView(newContent, newContent.getLayoutParams());
        return newContent;
    }

    /**
     * changes the dialog's gravity
     */
    public static void setGravity(Dialog dialog, @DialogGravity int gravity) {
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(gravity);
    }

    /**
     * auto show keyboard when the dialog is popup later
     */
    public static void setAutoShowIme(Dialog dialog) {
        final Window window = dialog.getWindow();
        // The keyboard is asked to show whenever the dialog's window gets focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
