package com.brarefen.board.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button without the round button mark: its text and background show the state.
 */
public class CustomRadioButton extends AppCompatRadioButton {
    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A null drawable removes the round mark.
        setButtonDrawable(null);
    }
}
