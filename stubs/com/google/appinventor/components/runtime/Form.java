// Stands in for the component runtime's Form: the screen's Activity, which holds its components in a vertical layout.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements ComponentContainer, HandlesEventDispatching
{
  static Form activeForm;
  LinearLayout layout;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  public abstract void $define();

  // None of this screen's components has work left once its properties are set.
  public void callInitialize(Object component) throws Throwable {}

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public ViewGroup $layout() {
    return layout;
  }

  public void AppName(String name) {
    setTaskDescription(new ActivityManager.TaskDescription(name));
  }

  public void Title(String title) {
    setTitle(title);
  }
}
