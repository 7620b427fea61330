package app.settings;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

/**
 * Shows the text size the font slider points at on its example letter while the slider moves.
 */
public final class FontExampleListener implements Slider.OnChangeListener {
    public final TextView example;

    public FontExampleListener(TextView example) {
        this.example = example;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        this.example.setTextSize(value);
    }
}
