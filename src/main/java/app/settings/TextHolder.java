/*
 * Holds one row's text view so it can be reached later.
 */
package app.settings;

import android.widget.TextView;

public final class TextHolder {
   public final TextView textView;

   public TextHolder(TextView textView) {
      this.textView = textView;
   }
}
