// Plain stand-in for the component runtime's RetValManager, the link back to the live-testing companion (a host program, not rebuilt): it logs each error text it is handed.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager
{
  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
