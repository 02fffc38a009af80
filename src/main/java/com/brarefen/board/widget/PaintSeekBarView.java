/*
 * Wraps a seek bar so that a single-method listener receives every progress value.
 */
package com.brarefen.board.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A 0-100 seek bar of the paint popups that reports every progress change, setProgress included. */
public class PaintSeekBarView extends AppCompatSeekBar {

    public PaintSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier change listener. The listener is called without a null check, and
     * whether the user moved the bar is not passed on.
     */
    public void setListener(SeekBarListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public interface SeekBarListener {
        void onProgressChanged(int progress);
    }
}
