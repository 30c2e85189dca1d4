// Stand-in for progress-activity (not the real library): a FrameLayout that shows its content children,
// or in their place a loading spinner, an empty state or an error state with a button.
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A FrameLayout whose children (from the layout) are the content, with one state view of its own,
 * built in code: a spinner, an icon, a title, a description and a button, each shown as the state needs.
 */
public class ProgressFrameLayout extends FrameLayout {

    private final LinearLayout stateView;
    private final ProgressBar spinner;
    private final ImageView icon;
    private final TextView title;
    private final TextView description;
    private final Button button;

    public ProgressFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(GONE);
        spinner = new ProgressBar(context);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        description = new TextView(context);
        description.setGravity(Gravity.CENTER);
        button = new Button(context);
        for (View view : new View[] {spinner, icon, title, description, button}) {
            stateView.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the content children and hides the state view. */
    public void showContent() {
        setContentVisible(true);
    }

    /** Hides the content and shows a spinner. */
    public void showLoading() {
        showState(true, null, null, null, null, null);
    }

    /** Hides the content and shows an icon, a title and a description. */
    public void showEmpty(Drawable icon, String title, String description) {
        showState(false, icon, title, description, null, null);
    }

    /** Hides the content and shows an icon, a title, a description and a button that runs the listener. */
    public void showError(Drawable icon, String title, String description, String buttonText, View.OnClickListener listener) {
        showState(false, icon, title, description, buttonText, listener);
    }

    private void showState(boolean loading, Drawable iconDrawable, String titleText, String descriptionText,
                           String buttonText, View.OnClickListener listener) {
        setContentVisible(false);
        spinner.setVisibility(loading ? VISIBLE : GONE);
        icon.setImageDrawable(iconDrawable);
        icon.setVisibility(iconDrawable == null ? GONE : VISIBLE);
        showText(title, titleText);
        showText(description, descriptionText);
        showText(button, buttonText);
        button.setOnClickListener(listener);
    }

    private void setContentVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(visible ? VISIBLE : GONE);
            }
        }
        stateView.setVisibility(visible ? GONE : VISIBLE);
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? GONE : VISIBLE);
    }
}
