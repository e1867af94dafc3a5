package com.mitaria.utils;

/**
 * The model of one list row: the searched language's text, its translation, and whether the entry
 * is a favorite.
 */
public class ExtendedCheckBox {
    private String mText;
    private String mText2;
    private boolean mChecked;

    public ExtendedCheckBox(String text, String text2, boolean checked) {
        this.mText = text;
        this.mText2 = text2;
        this.mChecked = checked;
    }

    public String getText() {
        return this.mText;
    }

    public String getText2() {
        return this.mText2;
    }

    public boolean getChecked() {
        return this.mChecked;
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }
}
