// Stands in for the component runtime's RuntimeErrorAlert: an alert whose one button ends the activity.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert
{
  public static void alert(Object activity, String message, String title, String button) {
    Activity ending = (Activity) activity;
    new AlertDialog.Builder(ending).setMessage(message).setTitle(title)
        .setNeutralButton(button, (dialog, which) -> ending.finish()).show();
  }
}
