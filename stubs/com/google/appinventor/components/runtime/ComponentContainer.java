// Stands in for the component runtime's containers: a form or arrangement whose layout holds its components' views.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;

public interface ComponentContainer extends Component
{
  ViewGroup $layout();
}
