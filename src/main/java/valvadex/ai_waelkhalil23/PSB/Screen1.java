/*
 * Builds one screen with eight buttons, a list picker and a slider. Each button sends a
 * one-character text through BluetoothClient1. The list picker fills its choices from the client's
 * AddressesAndNames and connects to the chosen entry. Startup runs in two phases: run(CallContext)
 * declares each component, binds its handlers in the form environment, and either adds it at once
 * in REPL mode or queues it on cons lists. $define then replays those queues in declaration order
 * to create components, set their properties and call their initializers. After that,
 * dispatchEvent maps each incoming event to a handler bound under a Component$Event symbol and
 * applies it, sending failures to processException.
 */
package valvadex.ai_waelkhalil23.PSB;

import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable
{
  /**
   * Holds the running instance; run(CallContext) resets it to null and $define sets it to this
   * only after the declarations have run.
   */
  public static Screen1 Screen1;
  /**
   * Thunk that $define queues as the value of *the-null-value* in the global variable environment.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Wrapped in a Promise by run(CallContext) outside REPL mode and forced in $define, which sets
   * AppName and Title before any component exists.
   */
  static ModuleMethod screenPropertiesThunk = null;
  /**
   * Zero-argument initializers built in the constructor; each *ReplInit is handed to the runtime
   * on the REPL path and each *Init is stored in a queued descriptor as its init thunk.
   */
  static ModuleMethod tableArrangement1ReplInit = null;
  static ModuleMethod tableArrangement1Init = null;
  static ModuleMethod forwardReplInit = null;
  static ModuleMethod forwardInit = null;
  static ModuleMethod leftReplInit = null;
  static ModuleMethod leftInit = null;
  static ModuleMethod backwardReplInit = null;
  static ModuleMethod backwardInit = null;
  static ModuleMethod rightReplInit = null;
  static ModuleMethod rightInit = null;
  static ModuleMethod frontLeftReplInit = null;
  static ModuleMethod frontLeftInit = null;
  static ModuleMethod frontRightReplInit = null;
  static ModuleMethod frontRightInit = null;
  static ModuleMethod backRightReplInit = null;
  static ModuleMethod backRightInit = null;
  static ModuleMethod backLeftReplInit = null;
  static ModuleMethod backLeftInit = null;
  static ModuleMethod horizontalArrangement1ReplInit = null;
  static ModuleMethod horizontalArrangement1Init = null;
  static ModuleMethod label1ReplInit = null;
  static ModuleMethod label1Init = null;
  static ModuleMethod listPicker1ReplInit = null;
  static ModuleMethod listPicker1Init = null;
  static ModuleMethod horizontalArrangement2ReplInit = null;
  static ModuleMethod horizontalArrangement2Init = null;
  static ModuleMethod slider1ReplInit = null;
  static ModuleMethod slider1Init = null;
  /**
   * Symbols that name the form's own helper procedures when the constructor builds their
   * ModuleMethods.
   */
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  /**
   * Component class names; $define hands the type to Invoke.make to build the component, and each
   * *_TYPE_REPL twin holds the same name for the REPL path.
   */
  static final FString BLUETOOTH_CLIENT1_TYPE;
  static final FString BLUETOOTH_CLIENT1_TYPE_REPL;
  static final FString SLIDER1_TYPE;
  static final IntNum INT_30;
  static final SimpleSymbol THUMB_POSITION;
  static final SimpleSymbol MIN_VALUE;
  static final IntNum INT_180;
  static final SimpleSymbol MAX_VALUE;
  static final SimpleSymbol SLIDER1;
  static final FString SLIDER1_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;
  static final FString HORIZONTAL_ARRANGEMENT2_TYPE_REPL;
  static final SimpleSymbol AFTER_PICKING;
  static final SimpleSymbol LIST_PICKER1_AFTER_PICKING;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Source-position pairs passed along with each callComponentMethod call; each click handler and
   * AfterPicking has its own.
   */
  static final PairWithPosition ListPicker1$AfterPicking$location;
  static final SimpleSymbol CONNECT;
  static final SimpleSymbol SELECTION;
  static final SimpleSymbol BEFORE_PICKING;
  static final SimpleSymbol LIST_PICKER1_BEFORE_PICKING;
  static final SimpleSymbol LIST_TYPE;
  static final SimpleSymbol ADDRESSES_AND_NAMES;
  static final SimpleSymbol ELEMENTS;
  static final FString LIST_PICKER1_TYPE;
  static final IntNum INT_50;
  static final SimpleSymbol LIST_PICKER1;
  static final FString LIST_PICKER1_TYPE_REPL;
  static final FString LABEL1_TYPE;
  static final SimpleSymbol LABEL1;
  static final FString LABEL1_TYPE_REPL;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;
  static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
  static final SimpleSymbol BACK_LEFT_CLICK;
  static final PairWithPosition Back_Left$Click$location;
  static final FString BACK_LEFT_TYPE;
  static final SimpleSymbol BACK_LEFT;
  static final FString BACK_LEFT_TYPE_REPL;
  static final SimpleSymbol BACK_RIGHT_CLICK;
  static final PairWithPosition Back_Right$Click$location;
  static final FString BACK_RIGHT_TYPE;
  static final SimpleSymbol BACK_RIGHT;
  static final FString BACK_RIGHT_TYPE_REPL;
  static final SimpleSymbol FRONT_RIGHT_CLICK;
  static final PairWithPosition Front_RIght$Click$location;
  static final FString FRONT_RIGHT_TYPE;
  static final SimpleSymbol FRONT_RIGHT;
  static final FString FRONT_RIGHT_TYPE_REPL;
  static final SimpleSymbol FRONT_LEFT_CLICK;
  static final PairWithPosition Front_Left$Click$location;
  static final FString FRONT_LEFT_TYPE;
  static final SimpleSymbol FRONT_LEFT;
  static final FString FRONT_LEFT_TYPE_REPL;
  static final SimpleSymbol RIGHT_CLICK;
  static final PairWithPosition Right$Click$location;
  static final FString RIGHT_TYPE;
  static final SimpleSymbol RIGHT;
  static final FString RIGHT_TYPE_REPL;
  static final SimpleSymbol BACKWARD_CLICK;
  static final PairWithPosition Backward$Click$location;
  static final FString BACKWARD_TYPE;
  static final SimpleSymbol BACKWARD;
  static final FString BACKWARD_TYPE_REPL;
  static final SimpleSymbol LEFT_CLICK;
  static final PairWithPosition Left$Click$location;
  static final FString LEFT_TYPE;
  static final IntNum INT_0;
  static final SimpleSymbol LEFT;
  static final FString LEFT_TYPE_REPL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol FORWARD_CLICK;
  static final PairWithPosition Forward$Click$location;
  static final SimpleSymbol SEND_TEXT;
  static final SimpleSymbol BLUETOOTH_CLIENT1;
  static final FString FORWARD_TYPE;
  static final SimpleSymbol TEXT;
  static final IntNum INT_1;
  static final SimpleSymbol ROW;
  static final SimpleSymbol IMAGE;
  static final IntNum INT_80;
  static final IntNum INT_2;
  static final SimpleSymbol COLUMN;
  static final SimpleSymbol FORWARD;
  static final FString FORWARD_TYPE_REPL;
  static final FString TABLE_ARRANGEMENT1_TYPE;
  static final SimpleSymbol ROWS;
  static final IntNum INT_MINUS_2;
  static final SimpleSymbol WIDTH;
  static final IntNum INT_260;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum INT_3;
  static final SimpleSymbol COLUMNS;
  static final SimpleSymbol TABLE_ARRANGEMENT1;
  static final FString TABLE_ARRANGEMENT1_TYPE_REPL;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol SCREEN1;
  /**
   * Debug flag; run(CallContext) sets it to FALSE.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields start null in run(CallContext) and are filled in $define by SlotSet, which
   * writes the field whose name equals the component symbol, so a field renamed apart from its
   * symbol would stop receiving its object.
   */
  public Button Back_Left;
  public Button Back_Right;
  public Button Backward;
  public BluetoothClient BluetoothClient1;
  public Button Forward;
  public Button Front_Left;
  public Button Front_RIght;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement2;
  public Label Label1;
  public Button Left;
  public ListPicker ListPicker1;
  public Button Right;
  public Slider Slider1;
  public TableArrangement TableArrangement1;
  /**
   * Queues filled with cons, so each holds its newest entry first; $define reverses the component,
   * global-variable and after-creation queues to replay them in declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to component objects, to this form under Screen1 and to handlers under
   * Component$Event symbols; dispatchEvent and $define both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure objects for the form's helpers and handlers, each bound by the constructor to the
   * shared frame with its own selector number.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Forward$Click;
  public final ModuleMethod Left$Click;
  public final ModuleMethod Backward$Click;
  public final ModuleMethod Right$Click;
  public final ModuleMethod Front_Left$Click;
  public final ModuleMethod Front_RIght$Click;
  public final ModuleMethod Back_Right$Click;
  public final ModuleMethod Back_Left$Click;
  public final ModuleMethod ListPicker1$BeforePicking;
  public final ModuleMethod ListPicker1$AfterPicking;

  static {
    try {
      // readResolve swaps each newly built symbol for its interned instance, so these constants
      // are the same objects the runtime gets for the same names and identity tests between them
      // hold.
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      BLUETOOTH_CLIENT1_TYPE = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      BLUETOOTH_CLIENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      SLIDER1_TYPE = new FString("com.google.appinventor.components.runtime.Slider");
      INT_30 = IntNum.make(30);
      THUMB_POSITION = (SimpleSymbol) new SimpleSymbol("ThumbPosition").readResolve();
      MIN_VALUE = (SimpleSymbol) new SimpleSymbol("MinValue").readResolve();
      INT_180 = IntNum.make(180);
      MAX_VALUE = (SimpleSymbol) new SimpleSymbol("MaxValue").readResolve();
      SLIDER1 = (SimpleSymbol) new SimpleSymbol("Slider1").readResolve();
      SLIDER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Slider");
      HORIZONTAL_ARRANGEMENT2_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
      LIST_PICKER1_AFTER_PICKING = (SimpleSymbol) new SimpleSymbol("ListPicker1$AfterPicking").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Wraps the text symbol with a source file name and an encoded position; the pair is only
      // passed on to callComponentMethod.
      ListPicker1$AfterPicking$location = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1528815290568_0.6978240407117352-0/youngandroidproject/../src/valvadex/ai_sampleuser/PSB/Screen1.yail",
          831654);
      CONNECT = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
      SELECTION = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
      BEFORE_PICKING = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
      LIST_PICKER1_BEFORE_PICKING = (SimpleSymbol) new SimpleSymbol("ListPicker1$BeforePicking").readResolve();
      LIST_TYPE = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      ADDRESSES_AND_NAMES = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
      ELEMENTS = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
      LIST_PICKER1_TYPE = new FString("com.google.appinventor.components.runtime.ListPicker");
      INT_50 = IntNum.make(50);
      LIST_PICKER1 = (SimpleSymbol) new SimpleSymbol("ListPicker1").readResolve();
      LIST_PICKER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ListPicker");
      LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      BACK_LEFT_CLICK = (SimpleSymbol) new SimpleSymbol("Back_Left$Click").readResolve();
      Back_Left$Click$location = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1528815290568_0.6978240407117352-0/youngandroidproject/../src/valvadex/ai_sampleuser/PSB/Screen1.yail",
          696402);
      BACK_LEFT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BACK_LEFT = (SimpleSymbol) new SimpleSymbol("Back_Left").readResolve();
      BACK_LEFT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      BACK_RIGHT_CLICK = (SimpleSymbol) new SimpleSymbol("Back_Right$Click").readResolve();
      Back_Right$Click$location = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1528815290568_0.6978240407117352-0/youngandroidproject/../src/valvadex/ai_sampleuser/PSB/Screen1.yail",
          626770);
      BACK_RIGHT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BACK_RIGHT = (SimpleSymbol) new SimpleSymbol("Back_Right").readResolve();
      BACK_RIGHT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      FRONT_RIGHT_CLICK = (SimpleSymbol) new SimpleSymbol("Front_RIght$Click").readResolve();
      Front_RIght$Click$location = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1528815290568_0.6978240407117352-0/youngandroidproject/../src/valvadex/ai_sampleuser/PSB/Screen1.yail",
          557138);
      FRONT_RIGHT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      FRONT_RIGHT = (SimpleSymbol) new SimpleSymbol("Front_RIght").readResolve();
      FRONT_RIGHT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      FRONT_LEFT_CLICK = (SimpleSymbol) new SimpleSymbol("Front_Left$Click").readResolve();
      Front_Left$Click$location = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1528815290568_0.6978240407117352-0/youngandroidproject/../src/valvadex/ai_sampleuser/PSB/Screen1.yail",
          487506);
      FRONT_LEFT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      FRONT_LEFT = (SimpleSymbol) new SimpleSymbol("Front_Left").readResolve();
      FRONT_LEFT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      RIGHT_CLICK = (SimpleSymbol) new SimpleSymbol("Right$Click").readResolve();
      Right$Click$location = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1528815290568_0.6978240407117352-0/youngandroidproject/../src/valvadex/ai_sampleuser/PSB/Screen1.yail",
          417874);
      RIGHT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      RIGHT = (SimpleSymbol) new SimpleSymbol("Right").readResolve();
      RIGHT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      BACKWARD_CLICK = (SimpleSymbol) new SimpleSymbol("Backward$Click").readResolve();
      Backward$Click$location = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1528815290568_0.6978240407117352-0/youngandroidproject/../src/valvadex/ai_sampleuser/PSB/Screen1.yail",
          340050);
      BACKWARD_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BACKWARD = (SimpleSymbol) new SimpleSymbol("Backward").readResolve();
      BACKWARD_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      LEFT_CLICK = (SimpleSymbol) new SimpleSymbol("Left$Click").readResolve();
      Left$Click$location = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1528815290568_0.6978240407117352-0/youngandroidproject/../src/valvadex/ai_sampleuser/PSB/Screen1.yail",
          262226);
      LEFT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      INT_0 = IntNum.make(0);
      LEFT = (SimpleSymbol) new SimpleSymbol("Left").readResolve();
      LEFT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      FORWARD_CLICK = (SimpleSymbol) new SimpleSymbol("Forward$Click").readResolve();
      Forward$Click$location = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1528815290568_0.6978240407117352-0/youngandroidproject/../src/valvadex/ai_sampleuser/PSB/Screen1.yail",
          184402);
      SEND_TEXT = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
      BLUETOOTH_CLIENT1 = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
      FORWARD_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      INT_1 = IntNum.make(1);
      ROW = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      INT_80 = IntNum.make(80);
      INT_2 = IntNum.make(2);
      COLUMN = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      FORWARD = (SimpleSymbol) new SimpleSymbol("Forward").readResolve();
      FORWARD_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TABLE_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.TableArrangement");
      ROWS = (SimpleSymbol) new SimpleSymbol("Rows").readResolve();
      INT_MINUS_2 = IntNum.make(-2);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      INT_260 = IntNum.make(260);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      INT_3 = IntNum.make(3);
      COLUMNS = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      TABLE_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      TABLE_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TableArrangement");
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      // A failure while building constants is rethrown unchecked, unwrapped, through rethrow.
      throw rethrow(thrown);
    }
  }

  public Screen1() {
    // Registers this module before any procedure object is built.
    ModuleInfo.register(this);
    // Every ModuleMethod below shares this frame and differs only by selector number; the frame
    // reaches this instance through $main.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // The last argument packs the accepted argument count as minimum plus maximum shifted left
    // twelve bits: 4097 means exactly one, 8194 exactly two, 16388 exactly four, and 8193 one or
    // two, matching the two lookupInFormEnvironment overloads.
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    // Anonymous thunk; source-location is only a property attached to the method object.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime5196592475468383179.scm:553");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    screenPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    tableArrangement1ReplInit = new ModuleMethod(frame, 18, null, 0);
    tableArrangement1Init = new ModuleMethod(frame, 19, null, 0);
    forwardReplInit = new ModuleMethod(frame, 20, null, 0);
    forwardInit = new ModuleMethod(frame, 21, null, 0);
    // Handler procedures are registered with code 0, accepting no arguments.
    Forward$Click = new ModuleMethod(frame, 22, FORWARD_CLICK, 0);
    leftReplInit = new ModuleMethod(frame, 23, null, 0);
    leftInit = new ModuleMethod(frame, 24, null, 0);
    Left$Click = new ModuleMethod(frame, 25, LEFT_CLICK, 0);
    backwardReplInit = new ModuleMethod(frame, 26, null, 0);
    backwardInit = new ModuleMethod(frame, 27, null, 0);
    Backward$Click = new ModuleMethod(frame, 28, BACKWARD_CLICK, 0);
    rightReplInit = new ModuleMethod(frame, 29, null, 0);
    rightInit = new ModuleMethod(frame, 30, null, 0);
    Right$Click = new ModuleMethod(frame, 31, RIGHT_CLICK, 0);
    frontLeftReplInit = new ModuleMethod(frame, 32, null, 0);
    frontLeftInit = new ModuleMethod(frame, 33, null, 0);
    Front_Left$Click = new ModuleMethod(frame, 34, FRONT_LEFT_CLICK, 0);
    frontRightReplInit = new ModuleMethod(frame, 35, null, 0);
    frontRightInit = new ModuleMethod(frame, 36, null, 0);
    Front_RIght$Click = new ModuleMethod(frame, 37, FRONT_RIGHT_CLICK, 0);
    backRightReplInit = new ModuleMethod(frame, 38, null, 0);
    backRightInit = new ModuleMethod(frame, 39, null, 0);
    Back_Right$Click = new ModuleMethod(frame, 40, BACK_RIGHT_CLICK, 0);
    backLeftReplInit = new ModuleMethod(frame, 41, null, 0);
    backLeftInit = new ModuleMethod(frame, 42, null, 0);
    Back_Left$Click = new ModuleMethod(frame, 43, BACK_LEFT_CLICK, 0);
    horizontalArrangement1ReplInit = new ModuleMethod(frame, 44, null, 0);
    horizontalArrangement1Init = new ModuleMethod(frame, 45, null, 0);
    label1ReplInit = new ModuleMethod(frame, 46, null, 0);
    label1Init = new ModuleMethod(frame, 47, null, 0);
    listPicker1ReplInit = new ModuleMethod(frame, 48, null, 0);
    listPicker1Init = new ModuleMethod(frame, 49, null, 0);
    ListPicker1$BeforePicking = new ModuleMethod(frame, 50, LIST_PICKER1_BEFORE_PICKING, 0);
    ListPicker1$AfterPicking = new ModuleMethod(frame, 51, LIST_PICKER1_AFTER_PICKING, 0);
    horizontalArrangement2ReplInit = new ModuleMethod(frame, 52, null, 0);
    horizontalArrangement2Init = new ModuleMethod(frame, 53, null, 0);
    slider1ReplInit = new ModuleMethod(frame, 54, null, 0);
    slider1Init = new ModuleMethod(frame, 55, null, 0);
  }


  /**
   * Declares every component in layout order and, per the REPL flag, creates it now through the
   * runtime or queues it for $define. The queue order matters because a container must be declared
   * before its children for $define to find it when creating them.
   */
  public final void run(CallContext callContext)
    throws Throwable
  {
    Consumer consumer = callContext.consumer;
    // The shared runtime module runs first so its globals, such as the REPL flag tested below, are
    // in place before the form uses them.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Environment names derive from the form symbol: the form environment is named Screen1 and the
    // global one Screen1-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN1), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set to this only by $define once declarations finish.
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1;
    // Every queue starts empty, so a second run does not append to entries left by an earlier one.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Runs the runtime module again after the form state is reset and before any component is
    // declared.
    Object runtimeModule1 = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable1;
    try {
      runtimeRunnable1 = (Runnable) runtimeModule1;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule1);
    }
    runtimeRunnable1.run();
    // In REPL mode the screen properties are set immediately and the Title result is written to
    // the caller's consumer; otherwise a Promise over screenPropertiesThunk is queued and $define
    // forces it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "PSB", TEXT_TYPE);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT_TYPE), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(screenPropertiesThunk));
    }
    // Each component follows one pattern: clear its field, then add it at once in REPL mode or
    // queue a (container, type, name, init thunk) descriptor. TableArrangement1 sits directly on
    // Screen1.
    TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TABLE_ARRANGEMENT1_TYPE_REPL, TABLE_ARRANGEMENT1, tableArrangement1ReplInit), consumer);
    } else {
      addToComponents(SCREEN1, TABLE_ARRANGEMENT1_TYPE, TABLE_ARRANGEMENT1, tableArrangement1Init);
    }
    Forward = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Forward lives inside TableArrangement1 and is queued after it; reversing the queue in
      // $define puts TableArrangement1 first, so the container lookup for Forward succeeds.
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, FORWARD_TYPE_REPL, FORWARD, forwardReplInit), consumer);
    } else {
      addToComponents(TABLE_ARRANGEMENT1, FORWARD_TYPE, FORWARD, forwardInit);
    }
    // The handler is bound under Forward$Click, the key lookupHandler later builds from the names
    // Forward and Click.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(FORWARD_CLICK, Forward$Click);
    } else {
      addToFormEnvironment(FORWARD_CLICK, Forward$Click);
    }
    // In REPL mode delegation is registered against the runtime's current form right away;
    // otherwise the (component . event) pair waits in events$Mnto$Mnregister until $define
    // registers it against this form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Forward", "Click");
    } else {
      addToEvents(FORWARD, CLICK);
    }
    // The eight buttons fill a 3-by-3 grid by Row and Column: row 0 holds Back_Left, Left and
    // Front_Left in columns 0 to 2, row 1 holds Backward in column 0 and Forward in column 2, and
    // row 2 holds Back_Right, Right and Front_RIght, so cell (1,1) stays empty.
    Left = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, LEFT_TYPE_REPL, LEFT, leftReplInit), consumer);
    } else {
      addToComponents(TABLE_ARRANGEMENT1, LEFT_TYPE, LEFT, leftInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LEFT_CLICK, Left$Click);
    } else {
      addToFormEnvironment(LEFT_CLICK, Left$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Left", "Click");
    } else {
      addToEvents(LEFT, CLICK);
    }
    Backward = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, BACKWARD_TYPE_REPL, BACKWARD, backwardReplInit), consumer);
    } else {
      addToComponents(TABLE_ARRANGEMENT1, BACKWARD_TYPE, BACKWARD, backwardInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BACKWARD_CLICK, Backward$Click);
    } else {
      addToFormEnvironment(BACKWARD_CLICK, Backward$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Backward", "Click");
    } else {
      addToEvents(BACKWARD, CLICK);
    }
    Right = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, RIGHT_TYPE_REPL, RIGHT, rightReplInit), consumer);
    } else {
      addToComponents(TABLE_ARRANGEMENT1, RIGHT_TYPE, RIGHT, rightInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(RIGHT_CLICK, Right$Click);
    } else {
      addToFormEnvironment(RIGHT_CLICK, Right$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Right", "Click");
    } else {
      addToEvents(RIGHT, CLICK);
    }
    Front_Left = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, FRONT_LEFT_TYPE_REPL, FRONT_LEFT, frontLeftReplInit), consumer);
    } else {
      addToComponents(TABLE_ARRANGEMENT1, FRONT_LEFT_TYPE, FRONT_LEFT, frontLeftInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(FRONT_LEFT_CLICK, Front_Left$Click);
    } else {
      addToFormEnvironment(FRONT_LEFT_CLICK, Front_Left$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Front_Left", "Click");
    } else {
      addToEvents(FRONT_LEFT, CLICK);
    }
    Front_RIght = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, FRONT_RIGHT_TYPE_REPL, FRONT_RIGHT, frontRightReplInit), consumer);
    } else {
      addToComponents(TABLE_ARRANGEMENT1, FRONT_RIGHT_TYPE, FRONT_RIGHT, frontRightInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(FRONT_RIGHT_CLICK, Front_RIght$Click);
    } else {
      addToFormEnvironment(FRONT_RIGHT_CLICK, Front_RIght$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Front_RIght", "Click");
    } else {
      addToEvents(FRONT_RIGHT, CLICK);
    }
    Back_Right = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, BACK_RIGHT_TYPE_REPL, BACK_RIGHT, backRightReplInit), consumer);
    } else {
      addToComponents(TABLE_ARRANGEMENT1, BACK_RIGHT_TYPE, BACK_RIGHT, backRightInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BACK_RIGHT_CLICK, Back_Right$Click);
    } else {
      addToFormEnvironment(BACK_RIGHT_CLICK, Back_Right$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Back_Right", "Click");
    } else {
      addToEvents(BACK_RIGHT, CLICK);
    }
    Back_Left = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(TABLE_ARRANGEMENT1, BACK_LEFT_TYPE_REPL, BACK_LEFT, backLeftReplInit), consumer);
    } else {
      addToComponents(TABLE_ARRANGEMENT1, BACK_LEFT_TYPE, BACK_LEFT, backLeftInit);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(BACK_LEFT_CLICK, Back_Left$Click);
    } else {
      addToFormEnvironment(BACK_LEFT_CLICK, Back_Left$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Back_Left", "Click");
    } else {
      addToEvents(BACK_LEFT, CLICK);
    }
    // HorizontalArrangement1 holds Label1 and ListPicker1 and is a direct child of Screen1, queued
    // after every button.
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplInit), consumer);
    } else {
      addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE, HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Init);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LABEL1_TYPE_REPL, LABEL1, label1ReplInit), consumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, LABEL1_TYPE, LABEL1, label1Init);
    }
    ListPicker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1, LIST_PICKER1_TYPE_REPL, LIST_PICKER1, listPicker1ReplInit), consumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT1, LIST_PICKER1_TYPE, LIST_PICKER1, listPicker1Init);
    }
    // ListPicker1 gets two handlers, BeforePicking and AfterPicking, each bound and registered
    // like the button clicks.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LIST_PICKER1_BEFORE_PICKING, ListPicker1$BeforePicking);
    } else {
      addToFormEnvironment(LIST_PICKER1_BEFORE_PICKING, ListPicker1$BeforePicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker1", "BeforePicking");
    } else {
      addToEvents(LIST_PICKER1, BEFORE_PICKING);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(LIST_PICKER1_AFTER_PICKING, ListPicker1$AfterPicking);
    } else {
      addToFormEnvironment(LIST_PICKER1_AFTER_PICKING, ListPicker1$AfterPicking);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker1", "AfterPicking");
    } else {
      addToEvents(LIST_PICKER1, AFTER_PICKING);
    }
    // HorizontalArrangement2 is a direct child of Screen1 and holds only Slider1.
    HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, HORIZONTAL_ARRANGEMENT2_TYPE_REPL, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplInit), consumer);
    } else {
      addToComponents(SCREEN1, HORIZONTAL_ARRANGEMENT2_TYPE, HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Init);
    }
    Slider1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2, SLIDER1_TYPE_REPL, SLIDER1, slider1ReplInit), consumer);
    } else {
      addToComponents(HORIZONTAL_ARRANGEMENT2, SLIDER1_TYPE, SLIDER1, slider1Init);
    }
    // BluetoothClient1 is queued with FALSE in place of an init thunk, so the property pass in
    // $define skips it while creation and callInitialize still include it.
    BluetoothClient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, BLUETOOTH_CLIENT1_TYPE_REPL, BLUETOOTH_CLIENT1, Boolean.FALSE), consumer);
    } else {
      addToComponents(SCREEN1, BLUETOOTH_CLIENT1_TYPE, BLUETOOTH_CLIENT1, Boolean.FALSE);
    }
    // Called last, once every component, handler and event has been declared.
    runtime.initRuntime();
  }

  /**
   * Body of the screen-properties promise; it sets AppName then Title and returns the Title
   * assignment's result, as every initializer here returns its last property set.
   */
  static Object initScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME, "PSB", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT_TYPE);
  }

  /**
   * Each component has a REPL and a plain initializer with identical values, and changing only one
   * makes the screen differ between the two paths. The table gets 3 columns, 3 rows, height 260
   * and width -2.
   */
  static Object initTableArrangement1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, INT_3, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, HEIGHT, INT_260, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, WIDTH, INT_MINUS_2, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, INT_3, NUMBER_TYPE);
  }

  static Object initTableArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, COLUMNS, INT_3, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, HEIGHT, INT_260, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, WIDTH, INT_MINUS_2, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(TABLE_ARRANGEMENT1, ROWS, INT_3, NUMBER_TYPE);
  }

  /**
   * Forward is an 80 by 80 button at row 1, column 2, with forward.png as its image and Forward as
   * its text.
   */
  static Object initForwardRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORWARD, COLUMN, INT_2, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORWARD, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORWARD, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORWARD, IMAGE, "forward.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORWARD, ROW, INT_1, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORWARD, TEXT, "Forward", TEXT_TYPE);
  }

  static Object initForward() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FORWARD, COLUMN, INT_2, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORWARD, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORWARD, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FORWARD, IMAGE, "forward.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORWARD, ROW, INT_1, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(FORWARD, TEXT, "Forward", TEXT_TYPE);
  }

  /**
   * Makes this the runtime's current form, then calls SendText on BluetoothClient1 with the
   * one-element list holding F; whatever SendText returns becomes the handler's result.
   */
  public Object Forward$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("F"), Forward$Click$location);
  }

  static Object initLeftRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LEFT, COLUMN, INT_1, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LEFT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LEFT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LEFT, IMAGE, "left.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LEFT, ROW, INT_0, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LEFT, TEXT, "Left", TEXT_TYPE);
  }

  static Object initLeft() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LEFT, COLUMN, INT_1, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LEFT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LEFT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LEFT, IMAGE, "left.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(LEFT, ROW, INT_0, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(LEFT, TEXT, "Left", TEXT_TYPE);
  }

  /**
   * Same shape as Forward$Click, sending L.
   */
  public Object Left$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("L"), Left$Click$location);
  }

  static Object initBackwardRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BACKWARD, COLUMN, INT_0, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACKWARD, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACKWARD, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACKWARD, IMAGE, "backward.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(BACKWARD, ROW, INT_1, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BACKWARD, TEXT, "Backward", TEXT_TYPE);
  }

  static Object initBackward() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BACKWARD, COLUMN, INT_0, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACKWARD, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACKWARD, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACKWARD, IMAGE, "backward.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(BACKWARD, ROW, INT_1, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BACKWARD, TEXT, "Backward", TEXT_TYPE);
  }

  /**
   * Sends G. Each button sends its own letter (F, L, G, R, Q, E, C and Z), so editing one letter
   * changes only what that button transmits.
   */
  public Object Backward$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("G"), Backward$Click$location);
  }

  static Object initRightRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RIGHT, COLUMN, INT_1, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RIGHT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RIGHT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RIGHT, IMAGE, "right.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(RIGHT, ROW, INT_2, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(RIGHT, TEXT, "Right", TEXT_TYPE);
  }

  static Object initRight() throws Throwable {
    runtime.setAndCoerceProperty$Ex(RIGHT, COLUMN, INT_1, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RIGHT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RIGHT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(RIGHT, IMAGE, "right.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(RIGHT, ROW, INT_2, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(RIGHT, TEXT, "Right", TEXT_TYPE);
  }

  /**
   * Sends R.
   */
  public Object Right$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("R"), Right$Click$location);
  }

  /**
   * Front_Left has no image, only the text FL, at row 0, column 2.
   */
  static Object initFrontLeftRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FRONT_LEFT, COLUMN, INT_2, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_LEFT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_LEFT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_LEFT, ROW, INT_0, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(FRONT_LEFT, TEXT, "FL", TEXT_TYPE);
  }

  static Object initFrontLeft() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FRONT_LEFT, COLUMN, INT_2, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_LEFT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_LEFT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_LEFT, ROW, INT_0, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(FRONT_LEFT, TEXT, "FL", TEXT_TYPE);
  }

  /**
   * Sends Q.
   */
  public Object Front_Left$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("Q"), Front_Left$Click$location);
  }

  static Object initFrontRightRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FRONT_RIGHT, COLUMN, INT_2, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_RIGHT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_RIGHT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_RIGHT, ROW, INT_2, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(FRONT_RIGHT, TEXT, "FR", TEXT_TYPE);
  }

  static Object initFrontRight() throws Throwable {
    runtime.setAndCoerceProperty$Ex(FRONT_RIGHT, COLUMN, INT_2, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_RIGHT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_RIGHT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(FRONT_RIGHT, ROW, INT_2, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(FRONT_RIGHT, TEXT, "FR", TEXT_TYPE);
  }

  /**
   * Sends E.
   */
  public Object Front_RIght$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("E"), Front_RIght$Click$location);
  }

  static Object initBackRightRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BACK_RIGHT, COLUMN, INT_0, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_RIGHT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_RIGHT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_RIGHT, ROW, INT_2, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BACK_RIGHT, TEXT, "BR", TEXT_TYPE);
  }

  static Object initBackRight() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BACK_RIGHT, COLUMN, INT_0, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_RIGHT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_RIGHT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_RIGHT, ROW, INT_2, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BACK_RIGHT, TEXT, "BR", TEXT_TYPE);
  }

  /**
   * Sends C.
   */
  public Object Back_Right$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("C"), Back_Right$Click$location);
  }

  static Object initBackLeftRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BACK_LEFT, COLUMN, INT_0, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_LEFT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_LEFT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_LEFT, ROW, INT_0, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BACK_LEFT, TEXT, "BL", TEXT_TYPE);
  }

  static Object initBackLeft() throws Throwable {
    runtime.setAndCoerceProperty$Ex(BACK_LEFT, COLUMN, INT_0, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_LEFT, HEIGHT, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_LEFT, WIDTH, INT_80, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(BACK_LEFT, ROW, INT_0, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(BACK_LEFT, TEXT, "BL", TEXT_TYPE);
  }

  /**
   * Sends Z.
   */
  public Object Back_Left$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(BLUETOOTH_CLIENT1, SEND_TEXT, LList.list1("Z"), Back_Left$Click$location);
  }

  /**
   * Height 80 and the same width value, -2, used for TableArrangement1 and HorizontalArrangement2.
   */
  static Object initHorizontalArrangement1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, INT_80, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, INT_MINUS_2, NUMBER_TYPE);
  }

  static Object initHorizontalArrangement1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, HEIGHT, INT_80, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT1, WIDTH, INT_MINUS_2, NUMBER_TYPE);
  }

  /**
   * Label1 keeps a placeholder text.
   */
  static Object initLabel1Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Text for Label1", TEXT_TYPE);
  }

  static Object initLabel1() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(LABEL1, TEXT, "Text for Label1", TEXT_TYPE);
  }

  /**
   * ListPicker1 is a 50 by 50 button showing bluetooth.png.
   */
  static Object initListPicker1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1, HEIGHT, INT_50, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1, WIDTH, INT_50, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1, IMAGE, "bluetooth.png", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1, TEXT, "Text for ListPicker1", TEXT_TYPE);
  }

  static Object initListPicker1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1, HEIGHT, INT_50, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1, WIDTH, INT_50, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(LIST_PICKER1, IMAGE, "bluetooth.png", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1, TEXT, "Text for ListPicker1", TEXT_TYPE);
  }

  /**
   * Copies BluetoothClient1.AddressesAndNames into the picker's Elements as a list each time
   * before picking, so the choices reflect the client's list at that moment.
   */
  public Object ListPicker1$BeforePicking() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1, ELEMENTS, runtime.getProperty$1(BLUETOOTH_CLIENT1, ADDRESSES_AND_NAMES), LIST_TYPE);
  }

  /**
   * Passes the picked Selection to BluetoothClient1.Connect, then stores Connect's result, coerced
   * to text, back into Selection. The inner calls run first, so Selection is read before it is
   * overwritten.
   */
  public Object ListPicker1$AfterPicking() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(LIST_PICKER1, SELECTION,
        runtime.callComponentMethod(BLUETOOTH_CLIENT1, CONNECT, LList.list1(runtime.getProperty$1(LIST_PICKER1, SELECTION)), ListPicker1$AfterPicking$location),
        TEXT_TYPE);
  }

  static Object initHorizontalArrangement2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, INT_MINUS_2, NUMBER_TYPE);
  }

  static Object initHorizontalArrangement2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2, WIDTH, INT_MINUS_2, NUMBER_TYPE);
  }

  /**
   * Slider1 spans 0 to 180 with its thumb starting at 30; no handler for it is bound in this
   * class.
   */
  static Object initSlider1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SLIDER1, MAX_VALUE, INT_180, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SLIDER1, MIN_VALUE, INT_0, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SLIDER1, THUMB_POSITION, INT_30, NUMBER_TYPE);
  }

  static Object initSlider1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SLIDER1, MAX_VALUE, INT_180, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(SLIDER1, MIN_VALUE, INT_0, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(SLIDER1, THUMB_POSITION, INT_30, NUMBER_TYPE);
  }

  /**
   * Receives the log text callers build and does nothing with it.
   */
  public void androidLogForm(Object message) {}

  /**
   * Pushes a four-element descriptor onto the front of the queue. $define reads it with car, cadr,
   * caddr and cadddr, so the order container, type, name, thunk must stay fixed.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
  }

  /**
   * Hands the error's text to RetValManager; a null error is passed on as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Builds the handler key from the component and event names through
   * EventDispatcher.makeFullEventName and looks it up. An unbound key yields Boolean.FALSE, not
   * null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }

  /**
   * Returns null.
   */
  static Object returnNull()
  {
    return null;
  }

  /**
   * Newest thunk first; $define reverses before forcing, so thunks run in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Logs the binding, then stores name in the global variable environment.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Binds name in the form environment; outside REPL mode, components, handlers and this form are
   * all registered through here.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Tests only whether the symbol is bound, whatever value it holds.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Returns the bound value, or defaultValue when the environment has not been made yet or the
   * name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Defaults to Boolean.FALSE, so callers must test for FALSE rather than null.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Queues a (var valueThunk) list, newest first; $define calls each thunk and binds its result.
   */
  public void addToGlobalVars(Object var, Object valueThunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Runs a handler only when the registered name is still bound to this very component object,
   * compared by identity. For example, a click on Forward arrives as Forward and Click; Forward is
   * bound to that button, so the handler under Forward$Click is applied to the event arguments and
   * true is returned. If the name is no longer bound, delegation for that event is unregistered
   * and false is returned.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    boolean handled = false;
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredSymbol)) {
      // A different object under the same name falls through with handled still false and nothing
      // unregistered.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The Object[] becomes a Scheme list for apply. An unbound handler comes back as FALSE,
          // and applying it throws into the catch below.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Shows a runtime error alert with an End Application button. The title is the error type for a
   * YailRuntimeError and Runtime Error for any other object.
   */
  public void processException(Object ex)
  {
    try {
      // getNamedPart yields ex's getMessage method and applyToArgs calls it with no arguments; if
      // either step throws, the throwable is rethrown unchecked.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Stores (component . event) as a dotted pair, so $define reads the event name with cdr, not
   * cadr.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Builds the screen in fixed stages. It runs the declarations, binds this form as Screen1,
   * registers queued events, binds global variables and forces after-creation promises. It then
   * creates components, sets their properties and calls their initializers in three separate
   * passes. Only a YailRuntimeError from the later stages goes to processException; any other
   * Throwable reaching the outer catch is rethrown unchecked.
   */
  @Override
  public void $define()
  {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from the declarations is reported but does not stop setup, so later stages
        // use whatever was queued before the failure. An Error is not caught here and reaches the
        // outer rethrow.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // This must be bound before component creation, because descriptors whose container is
      // Screen1 look it up in the form environment.
      addToFormEnvironment(SCREEN1, this);
      Pair eventPair;
      // Events are registered in queue order, newest first, each against this form.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
        try {
          eventPair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try {
        // The null value is queued last, so after reversal it is bound last; no other global is
        // queued in this class, so it is the only one.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        LList varValuePairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValuePairs; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varValue = varPair.getCar();
          Object var = lists.car.apply1(varValue);
          Object valueThunk = lists.cadr.apply1(varValue);
          Symbol varSymbol;
          try {
            varSymbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each value thunk is called once, and its result, not the thunk, is bound.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        // Forces the after-creation promises oldest first; outside REPL mode this sets AppName and
        // Title.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // Reversed once and reused by all three passes, so each pass walks components in
        // declaration order.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        // create every component inside its container
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          // Descriptor fields: car is the container, cadr the type, caddr the name.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already exist: Screen1 was bound above, and every other container
          // was declared, and so is created, before its children.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the type with the container as its single constructor argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new object in the Java field named like the component, for example Forward;
          // SlotGet reads it back in the third pass.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          addToFormEnvironment(componentSymbol, componentObject);
        }
        // run the property initializers
        Pair initPair;
        // The property pass starts only after every component exists, so any init thunk may refer
        // to any component.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // FALSE marks a component without a property thunk, as for BluetoothClient1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // let every component finish its own initialization
        Pair initializePair;
        // callInitialize runs only after every component's properties are set.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins symbol names into one symbol. For example, Forward and Click give ForwardClick; a
   * non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Prepending reverses the names; reverseInPlace below restores argument order before they
      // are joined.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Runs the declarations with their output discarded: the context's consumer is swapped for
   * VoidConsumer, and runCleanup receives the saved consumer along with any failure.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      // A failure is caught here rather than thrown, then handed to runCleanup.
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Throws any Throwable, checked or not, without wrapping, since the cast to T is erased at
   * runtime. It never returns; the RuntimeException return type only lets callers write throw
   * rethrow(x).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
