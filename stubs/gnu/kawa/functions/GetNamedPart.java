// Stands in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: an object's method by name, as a procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure
{
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    Object target = args[0];
    String name = args[1].toString();
    return new Procedure() {
      @Override
      public Object applyN(Object[] methodArgs) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
          // Picks the first public method with that many parameters and only narrows Numbers to
          // int; Kawa chooses overloads by argument type.
          if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
            Object[] converted = methodArgs.clone();
            Class<?>[] types = method.getParameterTypes();
            for (int i = 0; i < types.length; i++) {
              if (types[i] == int.class && converted[i] instanceof Number) {
                converted[i] = ((Number) converted[i]).intValue();
              }
            }
            try {
              return method.invoke(target, converted);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
      }
    };
  }
}
