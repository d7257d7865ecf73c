// Stands in for the component runtime's Button: an Android button whose click is dispatched as Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.GridLayout;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;

public class Button extends VisibleComponent
{
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(clicked -> click());
  }

  void click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }

  /**
   * A missing asset throws IOException here, while the runtime's button logs a failed image load
   * instead of throwing.
   */
  public void Image(String asset) throws IOException {
    try (InputStream in = form.getAssets().open(asset)) {
      view.setBackground(Drawable.createFromStream(in, asset));
    }
  }

  public void Column(int column) {
    GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
    params.columnSpec = GridLayout.spec(column);
    view.setLayoutParams(params);
  }

  public void Row(int row) {
    GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();
    params.rowSpec = GridLayout.spec(row);
    view.setLayoutParams(params);
  }
}
