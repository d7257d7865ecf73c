// Stands in for the component runtime's TableArrangement: a grid that places each child at its Column and Row.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.GridLayout;

public class TableArrangement extends VisibleComponent implements ComponentContainer
{
  public TableArrangement(ComponentContainer container) {
    super(container, new GridLayout(container.$form()));
  }

  @Override
  public ViewGroup $layout() {
    return (ViewGroup) view;
  }

  public void Columns(int columns) {
    ((GridLayout) view).setColumnCount(columns);
  }

  public void Rows(int rows) {
    ((GridLayout) view).setRowCount(rows);
  }
}
