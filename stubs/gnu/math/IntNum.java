// Stands in for Kawa 1.x's gnu.math.IntNum: a Scheme integer.
package gnu.math;

public class IntNum extends Number
{
  final int value;

  IntNum(int value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    // New object each call; Kawa reuses cached small values.
    return new IntNum(value);
  }

  @Override
  public int intValue() {
    return value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public String toString() {
    return Integer.toString(value);
  }
}
