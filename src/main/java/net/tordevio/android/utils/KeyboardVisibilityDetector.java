package net.tordevio.android.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * One detector per listener. An entry stays until detach, which keeps its content view
     * referenced.
     */
    private static HashMap<OnKeyboardVisibilityListener, KeyboardVisibilityDetector> instances = new HashMap<>();

    /** Interface definition for a callback to be invoked when keyboard visibility changes. */
    public interface OnKeyboardVisibilityListener {
        /**
         * Called when keyboard becomes visible or invisible.
         * @param visible <code>true</code> when keyboard becomes visible, <code>false</code> otherwise.
         */
        void onKeyboardVisibilityChanged(boolean visible);
    }

    private OnKeyboardVisibilityListener listener;

    /**
     * Null means nothing has been reported yet, so the first layout pass always notifies.
     */
    private Boolean lastKeyboardState = null;

    private View contentView;

    private float density = 1;

    private KeyboardVisibilityDetector(Activity activity, OnKeyboardVisibilityListener listener) {
        this.listener = listener;

        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // Requires the activity's content view to be set already; otherwise there is no child to
        // observe.
        contentView = viewGroup.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        density = activity.getResources().getDisplayMetrics().density;
    }

    private void release() {
        // Cleared so a layout pass that is already queued does not notify.
        listener = null;
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Attach keyboard listener.
     * @param activity Activity to track keyboard visibility state.
     * @param listener Listener to be called when the keyboard appears or disappears on screen.
     */
    public static void attach(Activity activity, OnKeyboardVisibilityListener listener) {
        // Re-attaching the same listener first removes its old layout listener, so it is never
        // called twice.
        detach(listener);
        KeyboardVisibilityDetector instance = new KeyboardVisibilityDetector(activity, listener);
        instances.put(listener, instance);
    }

    /**
     * Detach keyboard listener.
     * @param listener Listener to be removed.
     */
    public static void detach(OnKeyboardVisibilityListener listener) {
        if (instances.containsKey(listener)) {
            instances.get(listener).release();
            instances.remove(listener);
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        // For example, at density 2.0, 500 hidden pixels equal 250dp, which counts as visible.
        int screenHeight = contentView.getRootView().getHeight();

        // Height of the root view not covered by the visible display frame.
        int keypadHeight = screenHeight - (visibleFrame.bottom - visibleFrame.top);

        // The keyboard counts as visible above 200dp.
        boolean isVisible = (keypadHeight / density) > 200;

        // Notifies only when the state flips, not on every layout pass.
        if (listener != null && (lastKeyboardState == null || isVisible != lastKeyboardState)) {
            lastKeyboardState = isVisible;
            listener.onKeyboardVisibilityChanged(isVisible);
        }
    }
}
