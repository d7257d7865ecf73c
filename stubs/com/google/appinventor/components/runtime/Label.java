// Stands in for the component runtime's Label: an Android text view.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends VisibleComponent
{
  public Label(ComponentContainer container) {
    super(container, new TextView(container.$form()));
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }
}
