// Stands in for the component runtime's ListPicker: a button that opens a list of its Elements to pick from.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import java.util.ArrayList;
import java.util.List;

public class ListPicker extends Button
{
  List<?> elements = new ArrayList<>();
  String selection = "";

  public ListPicker(ComponentContainer container) {
    super(container);
  }

  @Override
  void click() {
    EventDispatcher.dispatchEvent(this, "BeforePicking");
    String[] items = elements.stream().map(String::valueOf).toArray(String[]::new);
    new AlertDialog.Builder(form).setItems(items, (dialog, which) -> {
      selection = items[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }

  public void Elements(List<?> items) {
    elements = items;
  }

  public String Selection() {
    return selection;
  }

  public void Selection(String text) {
    selection = text;
  }
}
