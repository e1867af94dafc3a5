/*
 * Renders one row for a list of word entries as a horizontal layout: a star-styled CheckBox on the
 * left and a vertical column holding two TextViews filled from the ExtendedCheckBox passed in. The
 * view keeps that ExtendedCheckBox as its backing model and keeps its checked flag in step with
 * the widget. Only a user tap on the star reaches FavoritesManager, adding or removing the model;
 * setting the state from code updates the widget and the model but leaves favorites untouched.
 */
package com.mitaria.utils;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitaria.dict.enru.R;

public class ExtendedCheckBoxListView extends LinearLayout {
    private CheckBox mCheckBox;
    private ExtendedCheckBox mCheckBoxText;
    protected LinearLayout mTextLayout;
    private TextView mText;
    private TextView mText2;

    public ExtendedCheckBoxListView(Context context, ExtendedCheckBox checkBoxText) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        this.mCheckBoxText = checkBoxText;
        this.mCheckBox = new CheckBox(context);
        this.mCheckBox.setButtonDrawable(R.drawable.checkbox_star);
        this.mCheckBox.setPadding(0, 0, 20, 0);
        this.mCheckBox.setChecked(checkBoxText.getChecked());
        // By the time this listener runs, the CheckBox has already toggled itself, so reading
        // getCheckBoxState gives the new value that the model and favorites must follow.
        this.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtendedCheckBoxListView.this.mCheckBoxText.setChecked(ExtendedCheckBoxListView.this.getCheckBoxState());
                if (ExtendedCheckBoxListView.this.mCheckBoxText.getChecked()) {
                    FavoritesManager.addToFavorites(ExtendedCheckBoxListView.this.mCheckBoxText);
                } else {
                    FavoritesManager.removeFromFavorites(ExtendedCheckBoxListView.this.mCheckBoxText);
                }
            }
        });
        addView(this.mCheckBox, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // With the CheckBox and the text views not focusable, taps elsewhere in the row can still
        // reach the containing list as item clicks.
        this.mCheckBox.setFocusable(false);
        this.mCheckBox.setFocusableInTouchMode(false);
        this.mTextLayout = new LinearLayout(context);
        this.mTextLayout.setOrientation(LinearLayout.VERTICAL);
        addView(this.mTextLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.mText = new TextView(context);
        this.mText.setText(checkBoxText.getText());
        this.mTextLayout.addView(this.mText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.mText.setClickable(false);
        this.mText.setFocusable(false);
        this.mText.setFocusableInTouchMode(false);
        this.mText.setTextAppearance(context, R.style.text_top);
        this.mText.setPadding(6, 6, 6, 2);
        this.mText2 = new TextView(context);
        this.mText2.setText(checkBoxText.getText2());
        this.mTextLayout.addView(this.mText2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.mText2.setClickable(false);
        this.mText2.setFocusable(false);
        this.mText2.setFocusableInTouchMode(false);
        this.mText2.setTextAppearance(context, R.style.text_middle);
        this.mText2.setPadding(6, 6, 6, 2);
    }

    /**
     * Changes only the displayed text; the ExtendedCheckBox model keeps its original text.
     */
    public void setText(String words) {
        this.mText.setText(words);
    }

    public String getText() {
        return this.mText.getText().toString();
    }

    public void setText2(String words) {
        this.mText2.setText(words);
    }

    public String getText2() {
        return this.mText2.getText().toString();
    }

    /**
     * Goes through setCheckBoxState, so the model flips too, but no favorites call is made because
     * setChecked from code does not fire the click listener.
     */
    public void toggleCheckBoxState() {
        setCheckBoxState(!getCheckBoxState());
    }

    public void setCheckBoxState(boolean checked) {
        this.mCheckBox.setChecked(checked);
        this.mCheckBoxText.setChecked(checked);
    }

    public boolean getCheckBoxState() {
        return this.mCheckBox.isChecked();
    }
}
