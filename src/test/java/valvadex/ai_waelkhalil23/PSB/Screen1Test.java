/*
 * Robolectric tests that run Screen1 as a live Activity. They launch it and check its components'
 * Android views for text, grid cells, sizes and images. They also pick a paired Bluetooth device
 * through the ListPicker dialog, click the buttons and read back the bytes written to the shadow
 * socket. The helpers share the setup: adapter grants BLUETOOTH_CONNECT before any Bluetooth call,
 * pickFromPairedDevices registers two bonded devices and opens the picker, and written drains the
 * socket. Other tests call the form's environment, dispatch and error hooks directly. One test
 * switches on the runtime's live-testing flag to build a second set of components inside the
 * running form.
 */
package valvadex.ai_waelkhalil23.PSB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.VisibleComponent;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.UUID;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  /**
   * CAR is bonded second, after OTHER, so item 1 of the picker dialog is always the car.
   */
  static final String CAR = "00:11:22:33:44:55";
  static final String OTHER = "66:77:88:99:AA:BB";

  static Screen1 launch() {
    // setup runs the Activity through onCreate, where the Form stub calls $define; idling the main
    // looper then runs posted work before anything is asserted.
    Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  static View view(Object component) {
    return ((VisibleComponent) component).getView();
  }

  static SimpleSymbol symbol(String name) {
    // Kawa's string->symbol interns, so the same name gives the same symbol object, which the
    // assertSame checks below rely on.
    return misc.string$To$Symbol(name);
  }

  // Robolectric hands every device of a test the same socket.
  static BluetoothSocket socket(Screen1 screen) throws IOException {
    // The random UUID doesn't matter because of the shared socket, so this reaches the socket that
    // BluetoothClient.Connect opened with its own UUID.
    return adapter(screen).getRemoteDevice(CAR).createRfcommSocketToServiceRecord(UUID.randomUUID());
  }

  // Robolectric asks for BLUETOOTH_CONNECT by the platform's version; a device grants it to an app
  // that targets 30 with BLUETOOTH.
  static BluetoothAdapter adapter(Screen1 screen) {
    shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    return screen.getSystemService(BluetoothManager.class).getAdapter();
  }

  static AlertDialog pickFromPairedDevices(Screen1 screen) {
    BluetoothAdapter adapter = adapter(screen);
    BluetoothDevice other = adapter.getRemoteDevice(OTHER);
    BluetoothDevice car = adapter.getRemoteDevice(CAR);
    shadowOf(other).setName("Other");
    shadowOf(car).setName("Car");
    // The LinkedHashSet keeps Other before Car, so the dialog lists "66:77:88:99:AA:BB Other"
    // first and "00:11:22:33:44:55 Car" second.
    shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(other, car)));
    // The ListPicker stub's click dispatches BeforePicking and then shows the dialog, which
    // getLatestAlertDialog returns.
    view(screen.ListPicker1).performClick();
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  static String written(Screen1 screen) throws IOException {
    InputStream sink = shadowOf(socket(screen)).getOutputStreamSink();
    // available() counts the bytes waiting in the sink at this moment, so one read collects
    // everything written so far.
    byte[] bytes = new byte[sink.available()];
    sink.read(bytes);
    return new String(bytes);
  }

  @Test
  public void opensTheRemoteControl() {
    Screen1 screen = launch();
    assertEquals("Screen1", screen.getTitle().toString());
    // Each row holds the component, its text, its column and its row. With 80-pixel cells a button
    // at column c, row r sits at left 80·c and top 80·r; for example, Forward at column 2, row 1
    // sits at (160, 80).
    Object[][] cells = {
      { screen.Back_Left, "BL", 0, 0 }, { screen.Left, "Left", 1, 0 }, { screen.Front_Left, "FL", 2, 0 },
      { screen.Backward, "Backward", 0, 1 }, { screen.Forward, "Forward", 2, 1 },
      { screen.Back_Right, "BR", 0, 2 }, { screen.Right, "Right", 1, 2 }, { screen.Front_RIght, "FR", 2, 2 } };
    for (Object[] cell : cells) {
      View button = view(cell[0]);
      assertEquals(cell[1], ((TextView) button).getText().toString());
      assertEquals(cell[1] + " cell", Arrays.asList(80 * (int) cell[2], 80 * (int) cell[3], 80, 80),
          Arrays.asList(button.getLeft(), button.getTop(), button.getWidth(), button.getHeight()));
      // Only the four straight directions carry a bitmap background; the diagonal buttons BL, FL,
      // BR and FR are expected without one.
      boolean pictured = Arrays.asList("Forward", "Left", "Backward", "Right").contains(cell[1]);
      assertEquals(cell[1] + " image", pictured, button.getBackground() instanceof BitmapDrawable);
    }
    GridLayout table = (GridLayout) view(screen.TableArrangement1);
    assertEquals(Arrays.asList(3, 3, 260), Arrays.asList(table.getColumnCount(), table.getRowCount(), table.getHeight()));
    assertEquals(8, table.getChildCount());
    assertEquals("Text for Label1", ((TextView) view(screen.Label1)).getText().toString());
    TextView picker = (TextView) view(screen.ListPicker1);
    assertEquals("Text for ListPicker1", picker.getText().toString());
    assertEquals(Arrays.asList(50, 50), Arrays.asList(picker.getWidth(), picker.getHeight()));
    assertTrue(picker.getBackground() instanceof BitmapDrawable);
    assertEquals(80, view(screen.HorizontalArrangement1).getHeight());
    SeekBar slider = (SeekBar) view(screen.Slider1);
    assertEquals(Arrays.asList(0, 180, 30), Arrays.asList(slider.getMin(), slider.getMax(), slider.getProgress()));
    for (Object arrangement : new Object[] { screen.TableArrangement1, screen.HorizontalArrangement1, screen.HorizontalArrangement2 }) {
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view(arrangement).getLayoutParams().width);
    }
  }

  @Test
  public void containersAreCreatedBeforeTheirChildren() {
    Screen1 screen = launch();
    ViewGroup form = (ViewGroup) view(screen.TableArrangement1).getParent();
    // The three arrangements must be the form layout's first three children, in this order.
    assertEquals(Arrays.asList(view(screen.TableArrangement1), view(screen.HorizontalArrangement1), view(screen.HorizontalArrangement2)),
        Arrays.asList(form.getChildAt(0), form.getChildAt(1), form.getChildAt(2)));
    // VisibleComponent's constructor adds each view to its container's layout, so a child can land
    // in its arrangement only if the arrangement was built first.
    assertSame(view(screen.TableArrangement1), view(screen.Forward).getParent());
    assertSame(view(screen.HorizontalArrangement1), view(screen.Label1).getParent());
    assertSame(view(screen.HorizontalArrangement1), view(screen.ListPicker1).getParent());
    assertSame(view(screen.HorizontalArrangement2), view(screen.Slider1).getParent());
  }

  @Test
  public void lookupInFormEnvironmentGivesItsDefaultForAnUnboundName() {
    Screen1 screen = launch();
    assertSame(screen.Forward, screen.lookupInFormEnvironment(symbol("Forward")));
    // Without a default, an unbound name gives Boolean.FALSE; with a default, it gives that
    // default.
    assertSame(Boolean.FALSE, screen.lookupInFormEnvironment(symbol("Nothing")));
    assertEquals("none", screen.lookupInFormEnvironment(symbol("Nothing"), "none"));
    // A Screen1 that was never created has nothing bound, so even Forward falls back to the
    // default.
    assertEquals("none", new Screen1().lookupInFormEnvironment(symbol("Forward"), "none"));
  }

  @Test
  public void connectsToThePickedPairedDevice() throws IOException {
    Screen1 screen = launch();
    AlertDialog list = pickFromPairedDevices(screen);
    // The items are AddressesAndNames' "address name" strings, in bonded order.
    assertEquals(Arrays.asList(OTHER + " Other", CAR + " Car"), Arrays.asList(shadowOf(list).getItems()));
    shadowOf(list).clickOnItem(1);
    assertEquals("true", screen.ListPicker1.Selection());
    assertTrue(socket(screen).isConnected());
  }

  @Test
  public void connectBranches() throws IOException {
    Screen1 screen = launch();
    // Cancelling never fires the item listener, so AfterPicking doesn't run, Selection keeps its
    // empty start value and no socket connects.
    pickFromPairedDevices(screen).cancel();
    assertEquals("", screen.ListPicker1.Selection());
    assertFalse(socket(screen).isConnected());
    // Closing the shared socket makes the next connect fail, so picking the car this time leaves
    // "false" in Selection.
    socket(screen).close();
    shadowOf(pickFromPairedDevices(screen)).clickOnItem(1);
    assertEquals("false", screen.ListPicker1.Selection());
  }

  @Test
  public void drivesTheCarWithTheEightButtons() throws IOException {
    // The controller is kept so that the configuration change below can run on the same launch.
    ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
    shadowOf(pickFromPairedDevices(controller.get())).clickOnItem(1);
    // Turning the phone keeps the screen and its connection.
    RuntimeEnvironment.setQualifiers("+land");
    // The screen returned here must still reach the socket that was connected before the change,
    // or the written bytes below would be missing.
    Screen1 screen = controller.configurationChange().get();
    for (Object button : new Object[] { screen.Forward, screen.Left, screen.Backward, screen.Right,
        screen.Front_Left, screen.Front_RIght, screen.Back_Right, screen.Back_Left }) {
      view(button).performClick();
    }
    // Each click sends one letter, in click order: Forward F, Left L, Backward G, Right R,
    // Front_Left Q, Front_RIght E, Back_Right C, Back_Left Z.
    assertEquals("FLGRQECZ", written(screen));
  }

  @Test
  public void aFailingHandlerShowsTheRuntimeErrorAlert() throws IOException {
    Screen1 screen = launch();
    // No device has been picked, so the client has no socket and SendText throws; the form shows
    // the error with its error type as the title, and nothing is written.
    view(screen.Forward).performClick();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Not connected to a Bluetooth device.", shadowOf(alert).getMessage().toString());
    assertEquals("Bluetooth Error", shadowOf(alert).getTitle().toString());
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    assertEquals("", written(screen));
    // The neutral button finishes the activity, and idling runs the click before isFinishing is
    // checked.
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());

    // An exception without an error type gets the title "Runtime Error" and keeps its own message.
    screen.processException(new IllegalStateException("broken"));
    alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("broken", shadowOf(alert).getMessage().toString());
  }

  @Test
  public void aNameNoLongerBoundIsUnregistered() throws IOException {
    Screen1 screen = launch();
    shadowOf(pickFromPairedDevices(screen)).clickOnItem(1);
    AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
    // The name Gone is registered but not bound to anything, so dispatching to it handles nothing
    // and returns false.
    EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
    assertFalse(screen.dispatchEvent(screen.Forward, "Gone", "Click", new Object[0]));
    screen.addToFormEnvironment(symbol("Gone"), screen.Forward);
    view(screen.Forward).performClick();
    assertEquals("F", written(screen));
    // The latest dialog is still the picker, so the click raised no error alert and only Forward's
    // handler wrote.
    assertSame(picker, ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void liveTestingAddsComponentsToTheRunningForm() {
    Screen1 screen = launch();
    // The live-testing flag is a static shared with later tests, so it is saved here and restored
    // in finally.
    Object flag = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = screen;
    try {
      // With the flag set, running a second Screen1 builds new components inside the launched
      // screen and rebinds their names there, as the checks below show.
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = flag;
    }
    Object forward = screen.lookupInFormEnvironment(symbol("Forward"));
    assertNotSame(screen.Forward, forward);
    GridLayout table = (GridLayout) view(forward).getParent();
    assertNotSame(view(screen.TableArrangement1), table);
    assertEquals(Arrays.asList(3, 3), Arrays.asList(table.getColumnCount(), table.getRowCount()));
    GridLayout.LayoutParams cell = (GridLayout.LayoutParams) view(forward).getLayoutParams();
    // The new Forward sits at column 2, row 1, the same cell as in the launched screen.
    assertEquals(Arrays.asList(GridLayout.spec(2), GridLayout.spec(1)), Arrays.asList(cell.columnSpec, cell.rowSpec));
    view(forward).performClick();
    assertEquals("Not connected to a Bluetooth device.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    // The RetValManager stub logs each error under its own class name, so the message reads back
    // as the first entry for that tag.
    screen.sendError("lost");
    assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // The names are joined in order, Forward and Click giving the interned symbol ForwardClick.
    assertSame(symbol("ForwardClick"), Screen1.symbolAppend(new Object[] { symbol("Forward"), symbol("Click") }));
    try {
      // A plain string among the parts fails Kawa's symbol->string with WrongType, whose message
      // names that procedure.
      Screen1.symbolAppend(new Object[] { symbol("Forward"), "Click" });
      fail();
    } catch (WrongType e) {
      assertTrue(e.getMessage().contains("symbol->string"));
    }
  }
}
