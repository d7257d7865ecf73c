// Stands in for the builder's runtime module: component properties and methods by name, and the live-testing hooks Screen1 calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.Collection;
import kawa.standard.Scheme;

public class runtime implements Runnable
{
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  // The module's state is all in its static fields.
  @Override
  public void run() {}

  static Environment formEnvironment() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  static Object lookupComponent(Object component) throws Throwable {
    return component instanceof Symbol ? formEnvironment().get((Symbol) component) : component;
  }

  static Object invoke(Object component, Object name, Object... args) throws Throwable {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(component), name)).applyN(args);
  }

  static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value.toString();
      case "number":
        return value instanceof Number ? value : Double.valueOf(value.toString());
      case "list":
        return new ArrayList<Object>((Collection<?>) value);
      default:
        return value;
    }
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return invoke(component, property, coerce(value, type));
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return invoke(component, property);
  }

  /**
   * The last argument is ignored here, whereas the runtime module's call-component-method takes a
   * list of types there and coerces each argument to its type before the call.
   */
  public static Object callComponentMethod(Object component, Object method, Object args, Object location) throws Throwable {
    return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(lookupComponent(component), method), args);
  }

  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object init) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(container));
    addToCurrentFormEnvironment(name, component);
    if (init != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(init);
    }
    ((Form) $Stthis$Mnform$St).callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    formEnvironment().put((Symbol) name, value);
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }
}
