// Stands in for the component runtime's YailRuntimeError: a runtime failure with a message and an error type.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException
{
  final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
