/*
 * Turns calls of Screen1's Kawa procedures into Java calls. Each ModuleMethod carries a selector
 * number, and Kawa hands a call with zero, one, two or four arguments to the matching applyN of
 * the procedure's module; each applyN here switches on that selector. The zero-argument selectors
 * run the screen-property initializer, each component's pair of initializers, $define, and the
 * Click, BeforePicking and AfterPicking handlers. The other selectors reach the form's
 * environment, global-variable, event, dispatch and error hooks. A selector that a switch doesn't
 * list is passed on to ModuleBody's own applyN.
 */
package valvadex.ai_waelkhalil23.PSB;

import com.google.appinventor.components.runtime.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

public class Screen1$frame extends ModuleBody
{
  /**
   * The Screen1 that the handler, $define and environment selectors act on. While it is null those
   * selectors throw NullPointerException, but the static initializers still run.
   */
  public Screen1 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 15:
        return Screen1.returnNull();
      case 16:
        // $define returns nothing, so null stands as the procedure's result; the void hooks in the
        // other switches do the same.
        $main.$define();
        return null;
      case 17:
        return Screen1.initScreenProperties();
      case 18:
        return Screen1.initTableArrangement1Repl();
      case 19:
        return Screen1.initTableArrangement1();
      case 20:
        return Screen1.initForwardRepl();
      case 21:
        return Screen1.initForward();
      case 22:
        // Handlers such as Forward$Click go through $main, while the initializers around them are
        // static and need no instance.
        return $main.Forward$Click();
      case 23:
        return Screen1.initLeftRepl();
      case 24:
        return Screen1.initLeft();
      case 25:
        return $main.Left$Click();
      case 26:
        return Screen1.initBackwardRepl();
      case 27:
        return Screen1.initBackward();
      case 28:
        return $main.Backward$Click();
      case 29:
        return Screen1.initRightRepl();
      case 30:
        return Screen1.initRight();
      case 31:
        return $main.Right$Click();
      case 32:
        return Screen1.initFrontLeftRepl();
      case 33:
        return Screen1.initFrontLeft();
      case 34:
        return $main.Front_Left$Click();
      case 35:
        return Screen1.initFrontRightRepl();
      case 36:
        return Screen1.initFrontRight();
      case 37:
        return $main.Front_RIght$Click();
      case 38:
        return Screen1.initBackRightRepl();
      case 39:
        return Screen1.initBackRight();
      case 40:
        return $main.Back_Right$Click();
      case 41:
        return Screen1.initBackLeftRepl();
      case 42:
        return Screen1.initBackLeft();
      case 43:
        return $main.Back_Left$Click();
      case 44:
        return Screen1.initHorizontalArrangement1Repl();
      case 45:
        return Screen1.initHorizontalArrangement1();
      case 46:
        return Screen1.initLabel1Repl();
      case 47:
        return Screen1.initLabel1();
      case 48:
        return Screen1.initListPicker1Repl();
      case 49:
        return Screen1.initListPicker1();
      case 50:
        return $main.ListPicker1$BeforePicking();
      case 51:
        return $main.ListPicker1$AfterPicking();
      case 52:
        return Screen1.initHorizontalArrangement2Repl();
      case 53:
        return Screen1.initHorizontalArrangement2();
      case 54:
        return Screen1.initSlider1Repl();
      case 55:
        return Screen1.initSlider1();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        $main.androidLogForm(arg1);
        return null;
      case 3:
        // A non-Symbol argument fails this cast with ClassCastException before Screen1 sees it;
        // the Symbol casts in apply2 behave the same way.
        return $main.lookupInFormEnvironment((Symbol) arg1);
      case 5:
        // The boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE. That lets Kawa-side
        // code test the result by identity, as the runtime stub's init != Boolean.FALSE check
        // does.
        return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        $main.addToFormDoAfterCreation(arg1);
        return null;
      case 11:
        $main.sendError(arg1);
        return null;
      case 12:
        $main.processException(arg1);
        return null;
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return null;
      // Selector 3 also appears in apply1: the same lookup procedure takes an optional second
      // argument, which is returned when the symbol is unbound, as the test's "none" for an
      // unknown name shows.
      case 3:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return null;
      case 7:
        $main.addToEvents(arg1, arg2);
        return null;
      case 9:
        $main.addToGlobalVars(arg1, arg2);
        return null;
      case 14:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return null;
      case 13:
        // Component and event names may arrive as symbols or other objects and are reduced to
        // strings, with null staying null; arg4 must already be an Object[] or the cast throws
        // ClassCastException.
        return $main.dispatchEvent((Component) arg1, arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
