// Stands in for Kawa 1.x's gnu.mapping.CallContext: the current thread's output consumer.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext
{
  static final ThreadLocal<CallContext> instances = ThreadLocal.withInitial(CallContext::new);
  public Consumer consumer = VoidConsumer.instance;

  public static CallContext getInstance() {
    return instances.get();
  }
}
