// Stands in for the component runtime's visible components: one Android view inside its container's layout.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class VisibleComponent implements Component
{
  final Form form;
  final View view;

  VisibleComponent(ComponentContainer container, View view) {
    form = container.$form();
    this.view = view;
    container.$layout().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  /**
   * Other values pass through as pixels here, whereas the runtime also reads values from -1000
   * down as percentages.
   */
  static int length(int length) {
    return length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : length;
  }

  @Override
  public Form $form() {
    return form;
  }

  public View getView() {
    return view;
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = length(width);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = length(height);
    view.setLayoutParams(params);
  }
}
