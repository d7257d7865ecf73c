/*
 * Prints one line for each of Screen1's components and saves a picture of the launched screen,
 * using Robolectric's native graphics so the drawn bitmap holds real pixels. It walks
 * components$Mnto$Mncreate, reversed, takes each entry's name, looks the name up in the form
 * environment and reports the component's class. For a visible component it also reports the text,
 * the size and, inside a grid, the cell.
 */
package valvadex.ai_waelkhalil23.PSB;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.VisibleComponent;
import gnu.lists.Pair;
import gnu.mapping.Symbol;
import java.io.FileOutputStream;
import kawa.lib.lists;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// Opens Screen1 as a phone would, prints what it shows and saves a picture of it to target/screen1.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
  @Test
  public void start() throws Throwable {
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Screen1, title " + screen.getTitle());
    // The list is reversed before the walk; each entry is a Kawa list whose third element (caddr)
    // is the component's name symbol.
    for (Object rest = lists.reverse(screen.components$Mnto$Mncreate); rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      Object name = lists.caddr.apply1(((Pair) rest).getCar());
      Object component = screen.lookupInFormEnvironment((Symbol) name);
      String line = name + ": " + component.getClass().getSimpleName();
      if (component instanceof VisibleComponent) {
        View view = ((VisibleComponent) component).getView();
        line += (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + " " + view.getWidth() + "x" + view.getHeight();
        if (view.getParent() instanceof GridLayout) {
          // The cell comes from the pixel position: a left of 160 with a width of 80 gives column
          // 2.
          line += " at column " + view.getLeft() / view.getWidth() + ", row " + view.getTop() / view.getHeight();
        }
      } else {
        line += " (non-visible)";
      }
      System.out.println(line);
    }
    View root = screen.getWindow().getDecorView();
    // A decor view of zero width or height would make createBitmap throw IllegalArgumentException.
    Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(picture));
    // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
    try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
