// Stands in for Kawa 1.x's gnu.expr.Language: the language that compiled modules run in.
package gnu.expr;

public abstract class Language
{
  static Language defaultLanguage;

  public static void setDefaults(Language language) {
    defaultLanguage = language;
  }
}
