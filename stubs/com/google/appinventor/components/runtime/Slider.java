// Stands in for the component runtime's Slider: an Android seek bar.
package com.google.appinventor.components.runtime;

import android.widget.SeekBar;

public class Slider extends VisibleComponent
{
  public Slider(ComponentContainer container) {
    super(container, new SeekBar(container.$form()));
  }

  public void MinValue(int value) {
    ((SeekBar) view).setMin(value);
  }

  public void MaxValue(int value) {
    ((SeekBar) view).setMax(value);
  }

  public void ThumbPosition(int value) {
    ((SeekBar) view).setProgress(value);
  }
}
